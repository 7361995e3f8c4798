package com.zenrotor.huounion.bazhang;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.res.Configuration;

import com.zenrotor.huounion.sdk.HuoUnionSDK;
import com.zenrotor.huounion.sdk.domain.pojo.UserToken;
import com.zenrotor.huounion.sdk.pay.OrderInfo;
import com.zenrotor.huounion.sdk.pay.PayInfo;
import com.zenrotor.huounion.sdk.pay.PayInfoWrapper;
import com.zenrotor.huounion.sdk.plugin.IActivityListener;
import com.zenrotor.huounion.sdk.user.HuoUnionUserInfo;
import com.zenrotor.huounion.sdk.util.SDKParams;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.HashMap;
import java.util.Map;

/**
 * An example, not a test: it plays the HuoUnion host, which loads the plug-in into a game, and
 * prints the log. Run it with mvn -B test -Dtest=Example.
 */
@RunWith(RobolectricTestRunner.class)
public class Example {

    @Test
    public void run() {
        ShadowLog.stream = System.out;

        // 1. The channel settings.
        Map<String, String> params = new HashMap<>();
        params.put("app_id", "10086");
        params.put("app_key", "example-key");
        HuoUnionSDK.getInstance().setSDKParams(new SDKParams(params));

        // 2. The game's Application.
        Application app = RuntimeEnvironment.getApplication();
        ChannelProxyApplication proxy = new ChannelProxyApplication();
        proxy.onProxyAttachBaseContext(app, app.getBaseContext());
        proxy.onProxyCreate(app);
        proxy.onProxyConfigurationChanged(new Configuration());

        // 3. The game's Activity and channel init.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        HuoUnionSDK.getInstance().setContext(activity);
        UserImpl user = new UserImpl(activity);

        // 4. Login and role events.
        user.login();
        HuoUnionUserInfo role = new HuoUnionUserInfo("role-1", "Hero", 12, 3, "7", "Server 7",
                1700000000L, 1700003600L);
        role.setEvent("1");
        HuoUnionSDK.getInstance().setGameRole(role);
        user.submitRoleEvent(role);
        role.setEvent("3");
        user.submitRoleEvent(role);

        // 5. Pay.
        PayInfo product = new PayInfo("gem60", "60 gems", "A pouch of gems", 6.99f, 1);
        String ext = "{\"extension\":\"ext-1\",\"order_id\":\"cp-1001\","
                + "\"pay_callback_url\":\"http://localhost/notify\"}";
        new PayImpl(activity).pay(new PayInfoWrapper(product, new OrderInfo("hu-1001", ext)),
                new UserToken());

        // 6. Activity events, forwarded to the listener that the plug-in registered.
        IActivityListener listener = HuoUnionSDK.getInstance().getActivityListener();
        listener.onPause();
        listener.onResume();
        listener.onActivityResult(1, Activity.RESULT_OK, new Intent());
        listener.onNewIntent(new Intent());

        // 7. Switch account, logout, back press, and the end of the Application.
        user.switchLogin();
        user.logout();
        listener.onBackPressed();
        System.out.println("activity finishing: " + activity.isFinishing());
        proxy.onProxyTerminate();
    }
}
