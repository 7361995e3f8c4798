/* Stand-in for the HuoUnion host SDK, which no registry serves: only what the plug-in and its example use. */
package com.zenrotor.huounion.sdk.app;

import com.zenrotor.huounion.sdk.util.LogUtils;

/**
 * Hands the channel's init and exit results on to the game.
 */
public class HuoUnionAppFetcher {

    private static boolean initialized = false;

    public static void onResult(int code, String msg) {
        initialized = code == 1;
        LogUtils.i("HuoUnionAppFetcher onResult code:" + code + " msg:" + msg);
    }

    public static boolean isSDKInitialized() {
        return initialized;
    }

    public static void onExistResult(int code) {
        LogUtils.i("HuoUnionAppFetcher onExistResult code:" + code);
    }
}
