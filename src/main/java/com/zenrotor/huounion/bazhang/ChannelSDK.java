/*
 * Bridges the HuoUnion plugin interfaces to BzSDK for one channel. It reads the app id and key at
 * application start, initializes BzSDK with a listener, and turns login, logout, role submission
 * and payment requests into BzSDK calls posted to the main thread. Results come back later through
 * the listener, which turns BzSDK codes and tokens into HuoUnion fetcher callbacks. Two fields
 * carry state from a request to its later callback: the switch-account flag set before a login,
 * and the order id stored when a payment starts. appInit has to run before sdkInit, which rejects
 * empty credentials.
 */
package com.zenrotor.huounion.bazhang;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.text.TextUtils;

import com.bzsuper.sdk.BzSDK;
import com.bzsuper.sdk.IBzSDKListener;
import com.bzsuper.sdk.InitResult;
import com.bzsuper.sdk.PayParams;
import com.bzsuper.sdk.PayResult;
import com.bzsuper.sdk.UserExtraData;
import com.bzsuper.sdk.plugin.BzPay;
import com.bzsuper.sdk.plugin.BzUser;
import com.bzsuper.sdk.verify.UToken;
import com.zenrotor.huounion.sdk.HuoUnionSDK;
import com.zenrotor.huounion.sdk.app.HuoUnionAppFetcher;
import com.zenrotor.huounion.sdk.domain.pojo.Mem;
import com.zenrotor.huounion.sdk.domain.pojo.UserToken;
import com.zenrotor.huounion.sdk.gson.Gson;
import com.zenrotor.huounion.sdk.pay.HuoUnionPayFetcher;
import com.zenrotor.huounion.sdk.pay.PayInfoWrapper;
import com.zenrotor.huounion.sdk.plugin.IActivityListener;
import com.zenrotor.huounion.sdk.user.HuoUnionUserFetcher;
import com.zenrotor.huounion.sdk.user.HuoUnionUserInfo;
import com.zenrotor.huounion.sdk.util.LogUtils;
import com.zenrotor.huounion.sdk.util.PhoneUtil;
import com.zenrotor.huounion.sdk.util.SDKParams;

import org.json.JSONObject;

public class ChannelSDK implements IActivityListener {

    /**
     * Holder class: the JVM creates the single instance when getInstance first touches it, and
     * class initialization makes that creation happen once.
     */
    public static class SingletonHolder {
        private static ChannelSDK instance = new ChannelSDK();
    }

    public static ChannelSDK getInstance() {
        return SingletonHolder.instance;
    }

    /**
     * Passed to every login failure report so HuoUnion can tell a switch-account attempt from a
     * plain login; UserImpl sets it before each login, logout or switch.
     */
    private boolean isSwitchAccount = false;
    private String appId = "";
    private String appKey = "";
    /**
     * Stored when a payment task runs and handed back by the listener on the success code, so it
     * holds the id of the latest payment only.
     */
    private String mOrderId = "";
    private static String hint = "游戏需要读取手机状态以及SDCard存储权限";

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        BzSDK.getInstance().onActivityResult(requestCode, resultCode, data);
    }

    /**
     * 游戏初始化操作
     *
     * @param app application
     */
    public void appInit(Application app) {

        // 从华或SDK中获取配置的信息
        SDKParams sdkParams = HuoUnionSDK.getInstance().getSDKParams();
        // Without HuoUnion params, appId and appKey stay empty and the later sdkInit reports an
        // init failure.
        if (sdkParams != null) {
            appId = sdkParams.getString("app_id");
            appKey = sdkParams.getString("app_key");
            // The key itself is masked as *** so its value does not reach the log.
            LogUtils.i("sdk_bazhang xiaomi param" +
                            "\nappId:" + appId +
                            "\nappKey:" + (TextUtils.isEmpty(appKey) ? "" : "***")
            );
        }
    }

    /**
     * 退出游戏
     */
    public void exitGame() {
        if (HuoUnionSDK.getInstance().getContext() == null) {
            return;
        }
    }

    /**
     * 显示浮点按钮
     */
    public void showFloatButton() {
        if (HuoUnionSDK.getInstance().getContext() == null) {
            return;
        }
    }

    /**
     * 隐藏浮点按钮
     */
    public void hideFloatButton() {
    }

    /**
     * 显示账号中心
     */
    public void showAccountCenter() {
        if (HuoUnionSDK.getInstance().getContext() == null) {
            return;
        }
    }

    /**
     * 注销操作
     */
    public void logout() {
        // Without an activity the logout is reported as failed at once. Otherwise BzUser logs out
        // on the main thread, and success arrives later through the listener's onLogout as code 0.
        if (HuoUnionSDK.getInstance().getContext() == null) {
            HuoUnionUserFetcher.onLogoutFinished(-1);
            return;
        }
        BzSDK.getInstance().runOnMainThread(new Runnable(){
            @Override
            public void run() {
                BzUser.getInstance().logout();
            }
        });
    }

    /**
     * activity生命周期回调
     */
    @Override
    public void onRestart() {
        BzSDK.getInstance().onRestart();
    }

    @Override
    public void onPause() {
        if (HuoUnionSDK.getInstance().getContext() == null) {
            return;
        }
        BzSDK.getInstance().onPause();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        LogUtils.i("onRequestPermissionsResult requestCode=" + requestCode);
    }

    @Override
    public void onNewIntent(Intent intent) {
        BzSDK.getInstance().onNewIntent(intent);
    }

    @Override
    public void onResume() {
        if (HuoUnionSDK.getInstance().getContext() == null) {
            return;
        }
        BzSDK.getInstance().onResume();
    }

    @Override
    public void onStop() {
        BzSDK.getInstance().onStop();
    }

    @Override
    public void onDestroy() {
        if (HuoUnionSDK.getInstance().getContext() == null) {
            return;
        }
        BzSDK.getInstance().onDestroy();
    }

    @Override
    public void onStart() {
        BzSDK.getInstance().onStart();
    }

    @Override
    public boolean onBackPressed() {

        // Returns true when an activity exists, so the back press counts as consumed whether
        // BzUser shows its exit flow or the exit result is reported as -1.
        if (HuoUnionSDK.getInstance().getContext() == null) {
            return false;
        }
        if (BzUser.getInstance().isSupport("exit")) {
            BzSDK.getInstance().runOnMainThread(new Runnable(){
                @Override
                public void run() {
                    BzUser.getInstance().exit();
                }
            });
        } else {
            HuoUnionAppFetcher.onExistResult(-1);
        }
        return true;
    }

    /**
     * 初始化sdk
     */
    private void sdkInit() {

        final Activity context = HuoUnionSDK.getInstance().getContext();
        if (context == null) {
            HuoUnionAppFetcher.onResult(-1, "初始化失败");
            return;
        }
        try {

            // 初始化参数验证
            if (TextUtils.isEmpty(appId) || TextUtils.isEmpty(appKey)) {
                LogUtils.i("sdk_bazhang 初始化失败 appId:" + appId + "  appKey:" + (TextUtils.isEmpty(appKey) ? "" : "***"));
                HuoUnionAppFetcher.onResult(-1, "初始化失败");
                return;
            }

            // The listener is registered before init and onCreate, so callbacks raised during init
            // find it in place. Login, init and pay outcomes arrive through onAuthResult and
            // onResult.
            BzSDK.getInstance().setSDKListener(new IBzSDKListener() {
                @Override
                public void onLoginResult(String s) {

                }

                @Override
                public void onLogout() {
                    // Reports a completed logout. This covers both logout() and switchAccount(),
                    // which does its work through logout().
                    HuoUnionUserFetcher.onLogoutFinished(0);
                }

                @Override
                public void onPayResult(PayResult payResult) {

                }

                @Override
                public void onInitResult(InitResult initResult) {
                    
                }

                @Override
                public void onResult(int code, String msg) {
                    LogUtils.i("sdk_bazhang onResult code:" + code + "  msg:" + msg);
                    // Codes not listed are only logged. Init codes go to the app fetcher, code 5
                    // goes to the user fetcher with the current switch flag, and pay codes go to
                    // the pay fetcher, where a cancel is reported as 0 rather than -1.
                    switch (code) {
                        case 1: // 初始化成功
                            HuoUnionAppFetcher.onResult(1, "初始化成功");
                            break;
                        case 2: // 初始化失败
                            HuoUnionAppFetcher.onResult(-1, "初始化失败");
                            break;
                        case 5: // 登录失败
                            HuoUnionUserFetcher.accountResult(-1, "登录失败", isSwitchAccount);
                            break;
                        case 10: // 支付成功
                            // Reports the order id stored by the last pay call, not an id taken
                            // from BzSDK.
                            HuoUnionPayFetcher.onChannelPaySuccess(mOrderId);
                            break;
                        case 33:// 支付取消
                            HuoUnionPayFetcher.onChannelPayResult(0, "支付取消");
                            break;
                        case 11:
                        case 34:// 支付失败
                            HuoUnionPayFetcher.onChannelPayResult(-1, "支付失败");
                            break;
                    }
                }

                @Override
                public void onSwitchAccount() {

                }

                @Override
                public void onAuthResult(UToken uToken) {

                    // A successful token becomes a Mem with the channel user id, token and
                    // username, and HuoUnion takes that Mem as the logged-in account.
                    if (uToken.isSuc()) {
                        Mem mem = new Mem();
                        mem.setSdkMemId(uToken.getUserID());
                        mem.setSdkToken(uToken.getToken());
                        mem.setHUsername(uToken.getUsername());
                        HuoUnionUserFetcher.accountSuccess(mem);
                    } else {
                        LogUtils.e("sdk_bazhang LOGIN_ERROR 登录失败 errorMsg 获取Token失败");
                        HuoUnionUserFetcher.accountResult(-1, "登录失败", isSwitchAccount);
                    }
                }

                @Override
                public void onSwitchAccount(String s) {

                }
            });
            // appId has to be a decimal integer string: "12345" becomes 12345, while a non-numeric
            // id throws NumberFormatException, which the catch below reports as an init failure.
            BzSDK.getInstance().init(context, Integer.parseInt(appId), appKey);
            BzSDK.getInstance().onCreate();
        } catch (Exception e) {
            LogUtils.e("sdk_bazhang sdkInit Exception:" + e.getMessage());
            e.printStackTrace();
            HuoUnionAppFetcher.onResult(-1, "初始化失败");
        }
    }

    /**
     * 初始化sdk封装
     */
    public void sdkInitWrapper() {
        // Registering this object first routes activity results and lifecycle events to BzSDK.
        // UserImpl calls this at construction, and login calls it again when init has not
        // completed.
        HuoUnionSDK.getInstance().setActivityListener(this);
        sdkInit();
    }

    /**
     * 账号登录操作
     */
    public void sdkLogin() {
        LogUtils.i("sdk_bazhang on sdkLogin");
        // A missing activity is reported as an init failure, not as a login failure.
        if (HuoUnionSDK.getInstance().getContext() == null) {
            HuoUnionAppFetcher.onResult(-1, "初始化失败");
            return;
        }
        // Without a network the login fails at once with the switch flag, and BzSDK is never
        // called.
        if (!PhoneUtil.isNetworkAvailable()) {
            HuoUnionUserFetcher.accountResult(-1, "网络不给力", isSwitchAccount);
            return;
        }
        try {
            // The outcome does not come back here: onAuthResult or result code 5 on the listener
            // reports it.
            BzSDK.getInstance().runOnMainThread(new Runnable(){
                @Override
                public void run() {
                    BzUser.getInstance().login();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            HuoUnionUserFetcher.accountResult(-1, "登录失败", isSwitchAccount);
        }
    }

    /**
     * 切换账号操作
     */
    public void switchAccount() {
        LogUtils.i("sdk_bazhang on switchAccount");
        if (HuoUnionSDK.getInstance().getContext() == null) {
            HuoUnionAppFetcher.onResult(-1, "初始化失败");
            return;
        }
        if (!PhoneUtil.isNetworkAvailable()) {
            HuoUnionUserFetcher.accountResult(-1, "网络不给力", isSwitchAccount);
            return;
        }
        // The switch is carried out as a logout, and the listener's onLogout then reports
        // completion to HuoUnion.
        logout();
    }

    /**
     * 角色信息提交
     *
     * @param userInfo 角色信息对象
     */
    public void submitRoleEvent(final HuoUnionUserInfo userInfo) {
        LogUtils.i("sdk_bazhang submitRoleEvent");
        if (HuoUnionSDK.getInstance().getContext() == null) {
            HuoUnionAppFetcher.onResult(-1, "初始化失败");
            return;
        }

        try {
            BzSDK.getInstance().runOnMainThread(new Runnable() {
                @Override
                public void run() {

                    UserExtraData data = new UserExtraData();
                    // 将事件编号映射为渠道的数据类型
                    int type = -1;
                    // Event strings "1" to "4" map to types 0 to 3, and any other event leaves
                    // type at -1, so the next switch sets no data type. For example, "2" gives
                    // type 1 and then data type 2.
                    switch (userInfo.getEvent()) {
                        case "1":
                            type = 0;
                            break;
                        case "2":
                            type = 1;
                            break;
                        case "3":
                            type = 2;
                            break;
                        case "4":
                            type = 3;
                            break;
                    }

                    switch (type) {
                        case 0:
                            data.setDataType(1);
                            data.setDataType(3);
                            break;
                        case 1:
                            data.setDataType(2);
                            break;
                        case 2:
                            data.setDataType(4);
                            break;
                        case 3:
                            data.setDataType(5);
                            break;
                    }
                    data.setMoneyNum(0);
                    data.setRoleCreateTime(userInfo.getCreate_time());
                    data.setRoleID(userInfo.getRoleId());
                    data.setRoleName(userInfo.getRoleName());
                    // Concatenation turns the role level into a string, so level 30 is sent as
                    // "30".
                    data.setRoleLevel(userInfo.getRoleLevel() + "");
                    data.setRoleLevelUpTime(userInfo.getLevelup_time());
                    // A server id that is not an integer string fails the submission.
                    try {
                        data.setServerID(Integer.parseInt(userInfo.getServerId()));
                    } catch (NumberFormatException e) {
                        HuoUnionUserFetcher.onSubmitRoleEventResult(-1, "提交失败");
                        return;
                    }
                    data.setServerName(userInfo.getServerName());
                    LogUtils.i("sdk_bazhang submitRoleEvent param" +
                            "\n" + new Gson().toJson(data));
                    // Events "5" and "6" are built and logged but not submitted, and no submit
                    // result is reported for them. Every other event is submitted and reported as
                    // success right after the call.
                    if (!userInfo.getEvent().equals("5")
                            && !userInfo.getEvent().equals("6")) {
                        BzUser.getInstance().submitExtraData(data);
                        HuoUnionUserFetcher.onSubmitRoleEventResult(1, "提交成功");
                    }
                }
            });
        } catch (Exception e) {
            // Reports a failed submission when posting the task throws.
            HuoUnionUserFetcher.onSubmitRoleEventResult(-1, "提交失败");
            LogUtils.i("sdk_bazhang submitRoleEvent Exception errorMsg:" + e.getMessage());
            e.printStackTrace();
        }
    }

    /**
     * 支付操作
     *
     * @param wrapper 支付信息参数
     */
    public void pay(final PayInfoWrapper wrapper, String payJson, UserToken token) {
        LogUtils.i("sdk_bazhang pay");
        if (HuoUnionSDK.getInstance().getContext() == null) {
            HuoUnionAppFetcher.onResult(-1, "初始化失败");
            return;
        }
        try {
            // payJson is the order's ext string handed over by PayImpl; an empty or null value
            // fails here, before any parsing.
            if (TextUtils.isEmpty(payJson)) {
                HuoUnionPayFetcher.onChannelPayResult(-1, "获取支付参数失败");
                return;
            }

            // Parsing happens before posting, so malformed JSON throws JSONException into the
            // catch below and is reported as a parameter failure.
            final JSONObject object = new JSONObject(payJson);

            // 获取游戏角色信息
            final HuoUnionUserInfo mRoleInfo = HuoUnionSDK.getInstance().getGameRole();
            // The role is read on the calling thread and captured by the task along with the
            // parsed object.
            BzSDK.getInstance().runOnMainThread(new Runnable(){
                @Override
                public void run() {

                    // Stored before BzPay.pay so the listener's success code can report this
                    // order.
                    mOrderId = wrapper.orderInfo.getOrderId();
                    PayParams params = new PayParams();
                    params.setBuyNum(wrapper.payInfo.getProductCnt());
                    params.setCoinNum(0);
                    // optString returns an empty string for a missing key, so an absent extension,
                    // order_id or pay_callback_url is sent empty rather than failing.
                    params.setExtension(object.optString("extension"));
                    params.setOrderID(object.optString("order_id"));
                    params.setPayNotifyUrl(object.optString("pay_callback_url"));
                    // The int cast drops any fractional part, so a price of 6.99 would be sent as
                    // 6.
                    params.setPrice((int)wrapper.payInfo.getProductPrice());
                    params.setProductId(wrapper.payInfo.getProductId());
                    params.setProductName(wrapper.payInfo.getProductName());
                    params.setProductDesc(wrapper.payInfo.getProductDesc());
                    params.setRoleId(mRoleInfo.getRoleId());
                    params.setRoleLevel(mRoleInfo.getRoleLevel());
                    params.setRoleName(mRoleInfo.getRoleName());
                    params.setServerId(mRoleInfo.getServerId());
                    params.setServerName(mRoleInfo.getServerName());
                    // The VIP level goes out as a string, so 3 becomes "3".
                    params.setVip(mRoleInfo.getRoleVip() + "");
                    LogUtils.i("sdk_bazhang pay param" +
                                    "\n" + new Gson().toJson(params)
                    );
                    BzPay.getInstance().pay(params);
                }
            });
        } catch (Exception e) {
            LogUtils.i("sdk_bazhang pay Exception errorMsg:" + e.getMessage());
            e.printStackTrace();
            HuoUnionPayFetcher.onChannelPayResult(-1, "获取支付参数失败");
        }
    }

    /**
     * 设置登录操作为切换账号操作
     *
     * @param isSwitchAccount 是否为切换账号操作
     */
    public void setSwitchAccount(boolean isSwitchAccount) {
        // Every later login failure report reads this value until it is set again.
        this.isSwitchAccount = isSwitchAccount;
    }
}
