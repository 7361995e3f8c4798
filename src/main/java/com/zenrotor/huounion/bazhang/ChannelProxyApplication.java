/*
 * Forwards the host application's lifecycle callbacks to BzSDK and keeps the Application so later
 * callbacks can pass it on. On create, ChannelSDK first reads the channel credentials, and then
 * BzSDK runs its own app-create step.
 */
package com.zenrotor.huounion.bazhang;

import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;

import com.bzsuper.sdk.BzSDK;
import com.zenrotor.huounion.sdk.plugin.IApplicationPlusListener;

public class ChannelProxyApplication implements IApplicationPlusListener{

    /**
     * Set in attach and create, and passed through by onProxyConfigurationChanged; it stays null
     * if a configuration change arrives before either.
     */
    private Application application;

    @Override
    public void onProxyAttachBaseContext(Application application, Context base) {
        this.application = application;
        BzSDK.getInstance().onAppAttachBaseContext(application, base);
    }

    @Override
    public void onProxyConfigurationChanged(Configuration newConfig) {
        BzSDK.getInstance().onAppConfigurationChanged(application, newConfig);
    }

    @Override
    public void onProxyCreate(Application application) {
        this.application = application;
        ChannelSDK.getInstance().appInit(application);
        BzSDK.getInstance().onAppCreate(application);
    }

    @Override
    public void onProxyTerminate() {
        BzSDK.getInstance().onTerminate();
    }
}
