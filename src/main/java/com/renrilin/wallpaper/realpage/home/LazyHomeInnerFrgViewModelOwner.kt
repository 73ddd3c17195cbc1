/*
 * Function object that returns the Fragment passed to its constructor, unchanged, on every
 * invocation.
 */
package com.renrilin.wallpaper.realpage.home

import androidx.fragment.app.Fragment

class LazyHomeInnerFrgViewModelOwner(private val fragment: Fragment) :
    () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
