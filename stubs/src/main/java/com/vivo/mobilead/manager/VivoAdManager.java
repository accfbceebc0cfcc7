/* Plain stand-in for the closed vivo ad SDK; it serves no real ads. */
package com.vivo.mobilead.manager;

import android.app.Application;
import android.util.Log;

/** Each call only logs its arguments. */
public class VivoAdManager {
    private static final String TAG = "VivoAdManager";
    private static final VivoAdManager INSTANCE = new VivoAdManager();

    public static VivoAdManager getInstance() {
        return INSTANCE;
    }

    public void init(Application application, String appId) {
        Log.i(TAG, "init appId=" + appId);
    }

    public void enableHotSplash(Application application, String splashId, int orientation) {
        Log.i(TAG, "enableHotSplash splashId=" + splashId + " orientation=" + orientation);
    }

    public void repairNavigationBar(boolean repair) {
        Log.i(TAG, "repairNavigationBar " + repair);
    }
}
