/* Stand-in for the Bz channel SDK (sign-in and billing), which no registry serves: it lets the plug-in run and answers from what it is given. */
package com.bzsuper.sdk;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public class BzSDK {

    public static final String TAG = "BzSDK";

    private static final BzSDK instance = new BzSDK();

    private IBzSDKListener listener;
    private Activity activity;
    private boolean initialized = false;

    public static BzSDK getInstance() {
        return instance;
    }

    public void setSDKListener(IBzSDKListener listener) {
        this.listener = listener;
    }

    public IBzSDKListener getSDKListener() {
        return listener;
    }

    public Activity getActivity() {
        return activity;
    }

    public boolean isInitialized() {
        return initialized;
    }

    /**
     * Succeeds (code 1) when appId is positive and appKey is not empty, else fails (code 2).
     */
    public void init(Activity activity, int appId, String appKey) {
        this.activity = activity;
        initialized = appId > 0 && appKey != null && !appKey.isEmpty();
        log("init appId:" + appId);
        if (initialized) {
            listener.onResult(1, "init success");
        } else {
            listener.onResult(2, "init failed");
        }
    }

    public void runOnMainThread(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            new Handler(Looper.getMainLooper()).post(runnable);
        }
    }

    public void onCreate() {
        log("onCreate");
    }

    public void onAppAttachBaseContext(Application application, Context base) {
        log("onAppAttachBaseContext");
    }

    public void onAppCreate(Application application) {
        log("onAppCreate");
    }

    public void onAppConfigurationChanged(Application application, Configuration newConfig) {
        log("onAppConfigurationChanged");
    }

    public void onTerminate() {
        log("onTerminate");
    }

    public void onStart() {
        log("onStart");
    }

    public void onRestart() {
        log("onRestart");
    }

    public void onResume() {
        log("onResume");
    }

    public void onPause() {
        log("onPause");
    }

    public void onStop() {
        log("onStop");
    }

    public void onDestroy() {
        log("onDestroy");
    }

    public void onNewIntent(Intent intent) {
        log("onNewIntent");
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        log("onActivityResult requestCode:" + requestCode + " resultCode:" + resultCode);
    }

    private static void log(String msg) {
        Log.i(TAG, msg);
    }
}
