package com.zallavel.lib_commons;

/**
 * Handed to initInsertAd. This platform calls nothing on it.
 */
public interface SfInsertAdListener {
}
