package com.cyridor.yun.major.adcore.ad.data;

/**
 * The config of an ad position.
 */
public class PositionConfigBean {
    /**
     * One ad source's entry in a position's config, carried by the loader made for it.
     */
    public static class PositionConfigItem {
    }
}
