/*
 * Implements the HuoUnion user module as thin calls into the ChannelSDK singleton. Creating it
 * starts channel init, and login retries init while HuoUnion still reports the SDK as
 * uninitialized. Each login, logout or switch sets the switch-account flag first, so later failure
 * reports carry the right value.
 */
package com.zenrotor.huounion.bazhang;

import android.app.Activity;

import com.zenrotor.huounion.sdk.HuoUnionSDK;
import com.zenrotor.huounion.sdk.app.HuoUnionAppFetcher;
import com.zenrotor.huounion.sdk.user.HuoUnionUserFetcher;
import com.zenrotor.huounion.sdk.user.HuoUnionUserInfo;
import com.zenrotor.huounion.sdk.user.IUser;

public class UserImpl implements IUser {

    /**
     * 用户模块初始化
     *
     * @param mActivity activity
     */
    public UserImpl(Activity mActivity) {
        // Starts channel init as soon as the module is created; the init result arrives later
        // through the listener.
        ChannelSDK.getInstance().sdkInitWrapper();
    }

    /**
     * 隐藏浮点按钮
     */
    @Override
    public void hideFloatButton() {
        ChannelSDK.getInstance().hideFloatButton();
    }

    /**
     * 渠道是否支持该方法
     *
     * @param type 调用的方法
     */
    @Override
    public boolean isSupportMethod(String type) {
        // Every user method is reported as supported, whatever the type.
        return true;
    }

    /**
     * 登录
     */
    @Override
    public void login() {
        if (!HuoUnionAppFetcher.isSDKInitialized()) {
            // With the SDK uninitialized, this login fails at once and init is retried, so the
            // game has to call login again after init succeeds.
            HuoUnionUserFetcher.accountResult(-1, "登录失败", false);
            if (HuoUnionSDK.getInstance().getContext() == null) {
                HuoUnionAppFetcher.onResult(-1, "游戏资源加载失败");
                return;
            }
            ChannelSDK.getInstance().sdkInitWrapper();
            return;
        }
        // Cleared here so a failure from this login is not reported as a switch.
        ChannelSDK.getInstance().setSwitchAccount(false);
        ChannelSDK.getInstance().sdkLogin();
    }

    /**
     * 注销
     */
    @Override
    public void logout() {
        ChannelSDK.getInstance().setSwitchAccount(false);
        ChannelSDK.getInstance().logout();
    }

    /**
     * 切换登录
     */
    @Override
    public void switchLogin() {
        // Set before switchAccount so a network failure report from it marks the attempt as a
        // switch.
        ChannelSDK.getInstance().setSwitchAccount(true);
        ChannelSDK.getInstance().switchAccount();
    }

    /**
     * 显示账号中心
     */
    @Override
    public void showAccountCenter() {
        ChannelSDK.getInstance().showAccountCenter();
    }

    /**
     * 显示浮点按钮
     */
    @Override
    public void showFloatButton() {
        ChannelSDK.getInstance().showFloatButton();
    }

    /**
     * 提交用户事件
     *
     * @param userInfo 游戏用户信息对象
     */
    @Override
    public void submitRoleEvent(HuoUnionUserInfo userInfo) {
        ChannelSDK.getInstance().submitRoleEvent(userInfo);
    }
}
