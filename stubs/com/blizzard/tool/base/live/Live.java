package com.blizzard.tool.base.live;

import androidx.lifecycle.MutableLiveData;

/** Stand-in for com.blizzard.tool's Live: a value holder that observers watch, AndroidX's MutableLiveData. */
public class Live<T> extends MutableLiveData<T> {
}
