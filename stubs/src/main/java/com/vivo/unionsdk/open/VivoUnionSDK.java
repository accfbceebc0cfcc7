/* Plain stand-in for the closed vivo union SDK; it talks to no server. */
package com.vivo.unionsdk.open;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.util.Log;

public class VivoUnionSDK {

    public static void initSdk(Context context, String appId, boolean isDebug) {
        Log.i("VivoUnionSDK", "initSdk appId=" + appId + " debug=" + isDebug);
    }

    /** Asks whether to exit: confirm calls onExitConfirm, cancel onExitCancel. */
    public static void exit(Activity activity, VivoExitCallback callback) {
        new AlertDialog.Builder(activity)
                .setMessage("确定要退出游戏吗？")
                .setCancelable(false)
                .setPositiveButton("退出", (dialog, which) -> callback.onExitConfirm())
                .setNegativeButton("取消", (dialog, which) -> callback.onExitCancel())
                .show();
    }
}
