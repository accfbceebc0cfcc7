/* Plain stand-in for the closed vivo union SDK; it talks to no server. */
package com.vivo.unionsdk.open;

public interface VivoExitCallback {
    void onExitConfirm();

    void onExitCancel();
}
