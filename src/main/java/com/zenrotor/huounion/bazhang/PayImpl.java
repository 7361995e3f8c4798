/*
 * Implements the HuoUnion pay module by handing each order to ChannelSDK once an activity is known
 * to exist. The order's ext string is passed on as the JSON from which ChannelSDK reads the
 * channel order id, extension and callback address.
 */
package com.zenrotor.huounion.bazhang;

import android.app.Activity;

import com.zenrotor.huounion.sdk.HuoUnionSDK;
import com.zenrotor.huounion.sdk.domain.pojo.UserToken;
import com.zenrotor.huounion.sdk.pay.HuoUnionPayFetcher;
import com.zenrotor.huounion.sdk.pay.IPay;
import com.zenrotor.huounion.sdk.pay.PayInfoWrapper;

public class PayImpl implements IPay {

    public PayImpl(Activity mActivity) {
    }

    /**
     * 支付渠道：是否支持该模块
     *
     * @param type 调用的方法
     */
    @Override
    public boolean isSupportMethod(String type) {
        // Every pay method is reported as supported, whatever the type.
        return true;
    }

    /**
     * 支付接口
     *
     * @param payInfoWrapper 支付信息
     */
    @Override
    public void pay(PayInfoWrapper payInfoWrapper, UserToken userToken) {
        if (HuoUnionSDK.getInstance().getContext() == null) {
            HuoUnionPayFetcher.onChannelPayResult(-1, "支付失败，关闭游戏重启试试");
            return;
        }

        String extension = payInfoWrapper.orderInfo.getExt();

        ChannelSDK.getInstance().pay(payInfoWrapper, extension, userToken);
    }
}
