package com.zallavel.lib_commons;

/**
 * The app's ad and SDK settings, handed to the platform library.
 */
public class SfAdConfig {
    public String appId;
    public String splashId;
    public String appName;
    public String desc;
    public boolean isDebug;
}
