/* Plain stand-in for the closed vivo ad SDK; it serves no real ads. */
package com.vivo.mobilead.util;

import android.util.Log;

public class VOpenLog {
    public static void setEnableLog(boolean enable) {
        Log.i("VOpenLog", "setEnableLog " + enable);
    }
}
