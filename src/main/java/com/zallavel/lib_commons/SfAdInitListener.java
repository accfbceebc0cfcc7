package com.zallavel.lib_commons;

/**
 * Told when the platform SDK has started.
 */
public interface SfAdInitListener {
    void onSucceed();
}
