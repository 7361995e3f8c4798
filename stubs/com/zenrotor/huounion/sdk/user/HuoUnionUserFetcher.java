/* Stand-in for the HuoUnion host SDK, which no registry serves: only what the plug-in and its example use. */
package com.zenrotor.huounion.sdk.user;

import com.zenrotor.huounion.sdk.domain.pojo.Mem;
import com.zenrotor.huounion.sdk.util.LogUtils;

/**
 * Hands the channel's account results on to the game.
 */
public class HuoUnionUserFetcher {

    public static void accountSuccess(Mem mem) {
        LogUtils.i("HuoUnionUserFetcher accountSuccess sdkMemId:" + mem.getSdkMemId()
                + " sdkToken:" + mem.getSdkToken() + " username:" + mem.getHUsername());
    }

    public static void accountResult(int code, String msg, boolean isSwitchAccount) {
        LogUtils.i("HuoUnionUserFetcher accountResult code:" + code + " msg:" + msg
                + " isSwitchAccount:" + isSwitchAccount);
    }

    public static void onLogoutFinished(int code) {
        LogUtils.i("HuoUnionUserFetcher onLogoutFinished code:" + code);
    }

    public static void onSubmitRoleEventResult(int code, String msg) {
        LogUtils.i("HuoUnionUserFetcher onSubmitRoleEventResult code:" + code + " msg:" + msg);
    }
}
