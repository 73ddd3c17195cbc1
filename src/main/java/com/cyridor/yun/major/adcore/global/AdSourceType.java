package com.cyridor.yun.major.adcore.global;

/**
 * The kinds of ad a loader reports.
 */
public enum AdSourceType {
    /**
     * The one kind listed: a full-screen video ad.
     */
    FULL_VIDEO
}
