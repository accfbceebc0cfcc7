/* Plain stand-in for the closed vivo ad SDK; it serves no real ads. */
package com.vivo.mobilead.model;

/** Where to go back to from an ad's page: accepted, unused here. */
public class BackUrlInfo {
    public BackUrlInfo(String backUrl, String btnName) {
    }
}
