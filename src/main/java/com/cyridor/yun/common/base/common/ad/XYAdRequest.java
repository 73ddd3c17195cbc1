package com.cyridor.yun.common.base.common.ad;

import android.view.ViewGroup;

import unnamed.AdRequest;

/**
 * A request for the ad of a position; with a container, for a banner shown in it.
 */
public class XYAdRequest extends AdRequest {
    /**
     * Without a container the handler loads a full-screen video, not a banner.
     */
    public XYAdRequest(String position) {
        super(position, null);
    }

    public XYAdRequest(String position, ViewGroup container) {
        super(position, container);
    }
}
