/* Plain stand-in for the closed vivo ad SDK; it serves no real ads. */
package com.vivo.ad.model;

public class AdError {
    public final int code;
    public final String msg;

    public AdError(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }
}
