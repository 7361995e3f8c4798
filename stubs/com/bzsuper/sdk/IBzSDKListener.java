/* Stand-in for the Bz channel SDK (sign-in and billing), which no registry serves: it lets the plug-in run and answers from what it is given. */
package com.bzsuper.sdk;

import com.bzsuper.sdk.verify.UToken;

public interface IBzSDKListener {

    void onLoginResult(String result);

    void onLogout();

    void onPayResult(PayResult payResult);

    void onInitResult(InitResult initResult);

    void onResult(int code, String msg);

    void onSwitchAccount();

    void onAuthResult(UToken uToken);

    void onSwitchAccount(String result);
}
