/* Stand-in for the Bz channel SDK (sign-in and billing), which no registry serves: it lets the plug-in run and answers from what it is given. */
package com.bzsuper.sdk.plugin;

import android.util.Log;

import com.bzsuper.sdk.BzSDK;
import com.bzsuper.sdk.UserExtraData;
import com.bzsuper.sdk.verify.UToken;
import com.google.gson.Gson;

import java.util.UUID;

public class BzUser {

    private static final BzUser instance = new BzUser();

    private int logins = 0;

    public static BzUser getInstance() {
        return instance;
    }

    /**
     * Before init answers a failed token; after it signs in a new guest at each login.
     */
    public void login() {
        if (!BzSDK.getInstance().isInitialized()) {
            BzSDK.getInstance().getSDKListener().onAuthResult(new UToken(false, null, null, null));
            return;
        }
        logins++;
        UToken user = new UToken(true, String.valueOf(logins), UUID.randomUUID().toString(),
                "guest" + logins);
        BzSDK.getInstance().getSDKListener().onAuthResult(user);
    }

    public void logout() {
        BzSDK.getInstance().getSDKListener().onLogout();
    }

    public boolean isSupport(String name) {
        return "exit".equals(name);
    }

    /**
     * Finishes the Activity given to init.
     */
    public void exit() {
        BzSDK.getInstance().getActivity().finish();
    }

    public void submitExtraData(UserExtraData data) {
        Log.i(BzSDK.TAG, "submitExtraData " + new Gson().toJson(data));
    }
}
