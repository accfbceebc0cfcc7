package com.zallavel.lib_commons;

/**
 * Handed to initBanner. This platform calls nothing on it.
 */
public interface SfBannerListener {
}
