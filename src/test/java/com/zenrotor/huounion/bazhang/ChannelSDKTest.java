package com.zenrotor.huounion.bazhang;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;

import com.bzsuper.sdk.BzSDK;
import com.zenrotor.huounion.sdk.HuoUnionSDK;
import com.zenrotor.huounion.sdk.app.HuoUnionAppFetcher;
import com.zenrotor.huounion.sdk.domain.pojo.UserToken;
import com.zenrotor.huounion.sdk.pay.OrderInfo;
import com.zenrotor.huounion.sdk.pay.PayInfo;
import com.zenrotor.huounion.sdk.pay.PayInfoWrapper;
import com.zenrotor.huounion.sdk.plugin.IActivityListener;
import com.zenrotor.huounion.sdk.user.HuoUnionUserInfo;
import com.zenrotor.huounion.sdk.util.SDKParams;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.HashMap;
import java.util.Map;

/**
 * Joins the plug-in as the host does and reads what the host's fetchers and the Bz stand-in log.
 */
@RunWith(RobolectricTestRunner.class)
public class ChannelSDKTest {

    /**
     * The order JSON passed to pay as OrderInfo's ext; the pay test expects extension, order_id
     * and pay_callback_url to reappear as extension, orderID and payNotifyUrl in the Bz params.
     */
    private static final String EXT =
            "{\"extension\":\"ext-1\",\"order_id\":\"cp-1\",\"pay_callback_url\":\"http://localhost/n\"}";

    private Activity activity;
    private UserImpl user;
    private HuoUnionUserInfo role;

    @Before
    public void setUp() {
        // setup() takes the Activity through create, start and resume, so the plug-in gets a live
        // Activity.
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        HuoUnionSDK.getInstance().setContext(activity);
        role = new HuoUnionUserInfo("r1", "Hero", 12, 3, "7", "S7", 100L, 200L);
        HuoUnionSDK.getInstance().setGameRole(role);
        // Settings must be loaded before the UserImpl below is built, because
        // appStartLoadsSettingsForInit shows that construction is what logs the Bz init.
        start("10086", "key");
        user = new UserImpl(activity);
        // Drops everything logged by setup, so assertions only see what the test itself triggers.
        ShadowLog.clear();
    }

    /**
     * Acts as the host at app start: the settings go into the singleton first, then the proxy
     * create step runs, after which a new UserImpl inits with them.
     */
    private static void start(String appId, String appKey) {
        Map<String, String> params = new HashMap<>();
        params.put("app_id", appId);
        params.put("app_key", appKey);
        HuoUnionSDK.getInstance().setSDKParams(new SDKParams(params));
        new ChannelProxyApplication().onProxyCreate(RuntimeEnvironment.getApplication());
    }

    /**
     * Joins every captured entry as "tag: message" lines, so a check can span tag and text, as in
     * "BzSDK: init appId:20001".
     */
    private static String log() {
        StringBuilder sb = new StringBuilder();
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            sb.append(item.tag).append(": ").append(item.msg).append('\n');
        }
        return sb.toString();
    }

    private static void assertLogged(String text) {
        // The whole log is the failure message, so a miss shows what was logged.
        assertTrue(log(), log().contains(text));
    }

    private static void assertNotLogged(String text) {
        assertFalse(log(), log().contains(text));
    }

    private static IActivityListener listener() {
        return HuoUnionSDK.getInstance().getActivityListener();
    }

    private void pay(String ext) {
        // Price 6.99 with count 2; the expected Bz params carry price 6 and buyNum 2, so the price
        // arrives as a whole number.
        PayInfo product = new PayInfo("gem", "Gems", "A pouch", 6.99f, 2);
        new PayImpl(activity).pay(new PayInfoWrapper(product, new OrderInfo("hu-1", ext)),
                new UserToken());
    }

    @Test
    public void appStartLoadsSettingsForInit() {
        start("20001", "other");
        new UserImpl(activity);
        assertLogged("BzSDK: init appId:20001");
        assertLogged("onResult code:1 msg:初始化成功");
    }

    @Test
    public void channelInitSucceedsAndRegistersListener() {
        // Any code but 1 sets the fetcher's static flag to false, so the assertions below prove
        // that init sets it again.
        HuoUnionAppFetcher.onResult(-1, "reset");
        new UserImpl(activity);
        assertLogged("HuoUnionAppFetcher onResult code:1 msg:初始化成功");
        assertTrue(HuoUnionAppFetcher.isSDKInitialized());
        assertSame(ChannelSDK.getInstance(), listener());
    }

    @Test
    public void loginHandsHostTheBzUser() {
        user.login();
        // (?s) lets .* cross lines; the group captures the member id, and \1 requires the username
        // to be "guest" plus that same number, as BzUser builds it for its n-th login, with a
        // 36-character UUID token.
        assertTrue(log(), log().matches(
                "(?s).*accountSuccess sdkMemId:(\\d+) sdkToken:[0-9a-f-]{36} username:guest\\1\n.*"));
    }

    @Test
    public void logoutFinishes() {
        user.logout();
        assertLogged("onLogoutFinished code:0");
    }

    @Test
    public void switchLoginLogsOutAndMarksFailuresAsSwitch() {
        user.switchLogin();
        assertLogged("onLogoutFinished code:0");
        // A Bz answer of code 5 after the switch is expected to surface as a failed login flagged
        // as a switch.
        BzSDK.getInstance().getSDKListener().onResult(5, "login failed");
        assertLogged("accountResult code:-1 msg:登录失败 isSwitchAccount:true");
    }

    @Test
    public void roleEventIsSubmitted() throws InterruptedException {
        role.setEvent("2");
        user.submitRoleEvent(role);
        // Event "2" gives dataType 2; server "7" becomes the int serverID 7, and level 12 becomes
        // the string "12".
        assertLogged("BzSDK: submitExtraData {\"dataType\":2,\"moneyNum\":0,\"roleCreateTime\":100,"
                + "\"roleID\":\"r1\",\"roleName\":\"Hero\",\"roleLevel\":\"12\",\"roleLevelUpTime\":200,"
                + "\"serverID\":7,\"serverName\":\"S7\"}");
        assertLogged("onSubmitRoleEventResult code:1 msg:提交成功");

        ShadowLog.clear();
        // Server id "s1" is not numeric, and this submit is expected to fail without reaching Bz.
        final HuoUnionUserInfo named = new HuoUnionUserInfo("r1", "Hero", 12, 3, "s1", "S1", 100L, 200L);
        named.setEvent("2");
        // Submits from a thread other than main; idle() then runs anything posted to the main
        // looper before the checks.
        Thread game = new Thread(() -> user.submitRoleEvent(named));
        game.start();
        game.join();
        shadowOf(Looper.getMainLooper()).idle();
        assertLogged("onSubmitRoleEventResult code:-1 msg:提交失败");
        assertNotLogged("submitExtraData");
    }

    @Test
    public void payReachesBzPayAndUnpaidIsAFailure() {
        pay(EXT);
        assertLogged("BzSDK: pay {\"buyNum\":2,\"coinNum\":0,\"extension\":\"ext-1\",\"orderID\":\"cp-1\","
                + "\"payNotifyUrl\":\"http://localhost/n\",\"price\":6,\"productId\":\"gem\","
                + "\"productName\":\"Gems\",\"productDesc\":\"A pouch\",\"roleId\":\"r1\",\"roleLevel\":12,"
                + "\"roleName\":\"Hero\",\"serverId\":\"7\",\"serverName\":\"S7\",\"vip\":\"3\"}");
        assertLogged("onChannelPayResult code:-1 msg:支付失败");
    }

    @Test
    public void lifecycleIsForwarded() {
        listener().onPause();
        assertLogged("BzSDK: onPause");
    }

    @Test
    public void backPressIsConsumedAndFinishes() {
        // Back press is expected to be consumed, and the Bz exit finishes the Activity that was
        // given to init.
        assertTrue(listener().onBackPressed());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void initFailures() {
        // Three init failures in turn: an empty key, a non-numeric app id, and no host Activity.
        start("10086", "");
        new UserImpl(activity);
        assertLogged("onResult code:-1 msg:初始化失败");
        ShadowLog.clear();
        start("abc", "key");
        new UserImpl(activity);
        assertLogged("onResult code:-1 msg:初始化失败");
        ShadowLog.clear();
        start("10086", "key");
        HuoUnionSDK.getInstance().setContext(null);
        new UserImpl(activity);
        assertLogged("onResult code:-1 msg:初始化失败");
        assertFalse(HuoUnionAppFetcher.isSDKInitialized());
    }

    @Test
    public void loginFailures() {
        // With the flag cleared, login is expected to report failure without a flagged switch, and
        // the flag is expected to be true again afterwards.
        HuoUnionAppFetcher.onResult(-1, "not yet");
        user.login();
        assertLogged("accountResult code:-1 msg:登录失败 isSwitchAccount:false");
        assertNotLogged("accountSuccess");
        assertTrue(HuoUnionAppFetcher.isSDKInitialized());

        ShadowLog.clear();
        start("0", "key");
        new UserImpl(activity);
        ChannelSDK.getInstance().sdkLogin();
        assertLogged("accountResult code:-1 msg:登录失败");
        assertNotLogged("accountSuccess");

        start("10086", "key");
        new UserImpl(activity);
        ShadowLog.clear();
        ConnectivityManager manager =
                (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        // No active network; login is expected to fail with the network message before any account
        // is made.
        shadowOf(manager).setActiveNetworkInfo(null);
        user.login();
        assertLogged("accountResult code:-1 msg:网络不给力 isSwitchAccount:false");
    }

    @Test
    public void roleEventMapping() {
        // Host event to Bz dataType: 1 to 3, 3 to 4, 4 to 5; events 5 and 6 below submit nothing
        // and report nothing.
        String[][] cases = {{"1", "3"}, {"3", "4"}, {"4", "5"}};
        for (String[] c : cases) {
            ShadowLog.clear();
            role.setEvent(c[0]);
            user.submitRoleEvent(role);
            assertLogged("submitExtraData {\"dataType\":" + c[1] + ",");
        }
        for (String event : new String[] {"5", "6"}) {
            ShadowLog.clear();
            role.setEvent(event);
            user.submitRoleEvent(role);
            assertNotLogged("submitExtraData");
            assertNotLogged("onSubmitRoleEventResult");
        }
    }

    @Test
    public void payResultsAndErrors() {
        pay(EXT);
        // Code 10 is expected as success under the host order id hu-1, not cp-1; code 33 is
        // expected as cancel, code 0.
        BzSDK.getInstance().getSDKListener().onResult(10, "paid");
        assertLogged("onChannelPaySuccess orderId:hu-1");
        BzSDK.getInstance().getSDKListener().onResult(33, "cancel");
        assertLogged("onChannelPayResult code:0 msg:支付取消");

        ShadowLog.clear();
        // An empty ext and malformed JSON both fail before BzPay is called.
        pay("");
        assertLogged("onChannelPayResult code:-1 msg:获取支付参数失败");
        ShadowLog.clear();
        pay("{bad");
        assertLogged("onChannelPayResult code:-1 msg:获取支付参数失败");
        assertNotLogged("BzSDK: pay");

        // With no host Activity, pay is expected to fail with its own message.
        HuoUnionSDK.getInstance().setContext(null);
        pay(EXT);
        assertLogged("onChannelPayResult code:-1 msg:支付失败，关闭游戏重启试试");
    }

    @Test
    public void withoutActivity() {
        // Without an Activity, lifecycle calls log nothing, back press is not consumed, and logout
        // reports -1.
        HuoUnionSDK.getInstance().setContext(null);
        listener().onPause();
        listener().onResume();
        listener().onDestroy();
        assertEquals("", log());
        assertFalse(listener().onBackPressed());
        assertFalse(activity.isFinishing());
        user.logout();
        assertLogged("onLogoutFinished code:-1");
        assertNotLogged("onLogoutFinished code:0");
    }
}
