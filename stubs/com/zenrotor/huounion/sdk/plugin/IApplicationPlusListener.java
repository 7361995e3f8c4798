/* Stand-in for the HuoUnion host SDK, which no registry serves: only what the plug-in and its example use. */
package com.zenrotor.huounion.sdk.plugin;

import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;

/**
 * The host forwards the game's Application lifecycle to the plug-in's proxy application.
 */
public interface IApplicationPlusListener {

    void onProxyAttachBaseContext(Application application, Context base);

    void onProxyConfigurationChanged(Configuration newConfig);

    void onProxyCreate(Application application);

    void onProxyTerminate();
}
