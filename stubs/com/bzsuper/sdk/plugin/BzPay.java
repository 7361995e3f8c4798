/* Stand-in for the Bz channel SDK (sign-in and billing), which no registry serves: it lets the plug-in run and answers from what it is given. */
package com.bzsuper.sdk.plugin;

import android.util.Log;

import com.bzsuper.sdk.BzSDK;
import com.bzsuper.sdk.PayParams;
import com.google.gson.Gson;

public class BzPay {

    private static final BzPay instance = new BzPay();

    public static BzPay getInstance() {
        return instance;
    }

    /**
     * Logs the params and answers unpaid (code 11): this stand-in takes no payment.
     */
    public void pay(PayParams params) {
        Log.i(BzSDK.TAG, "pay " + new Gson().toJson(params));
        BzSDK.getInstance().getSDKListener().onResult(11, "unpaid");
    }
}
