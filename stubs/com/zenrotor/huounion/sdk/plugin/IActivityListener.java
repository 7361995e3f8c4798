/* Stand-in for the HuoUnion host SDK, which no registry serves: only what the plug-in and its example use. */
package com.zenrotor.huounion.sdk.plugin;

import android.content.Intent;

/**
 * The host forwards its Activity's events to the listener that a plug-in registers.
 */
public interface IActivityListener {

    void onActivityResult(int requestCode, int resultCode, Intent data);

    void onRestart();

    void onPause();

    void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults);

    void onNewIntent(Intent intent);

    void onResume();

    void onStop();

    void onDestroy();

    void onStart();

    boolean onBackPressed();
}
