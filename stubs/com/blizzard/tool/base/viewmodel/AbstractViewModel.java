package com.blizzard.tool.base.viewmodel;

import androidx.lifecycle.ViewModel;

/** Stand-in for com.blizzard.tool's AbstractViewModel: the screens' AndroidX ViewModel base. */
public abstract class AbstractViewModel extends ViewModel {
}
