/* Stand-in for the HuoUnion host SDK, which no registry serves: only what the plug-in and its example use. */
package com.zenrotor.huounion.sdk.pay;

import com.zenrotor.huounion.sdk.util.LogUtils;

/**
 * Hands the channel's pay results on to the game.
 */
public class HuoUnionPayFetcher {

    public static void onChannelPaySuccess(String orderId) {
        LogUtils.i("HuoUnionPayFetcher onChannelPaySuccess orderId:" + orderId);
    }

    public static void onChannelPayResult(int code, String msg) {
        LogUtils.i("HuoUnionPayFetcher onChannelPayResult code:" + code + " msg:" + msg);
    }
}
