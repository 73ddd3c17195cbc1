/*
 * Holds one Fragment and returns that same instance each time it is invoked, never creating
 * another.
 */
package com.renrilin.wallpaper.realpage.home

import androidx.fragment.app.Fragment

class LazyHomeSecInnerFrgViewModelOwner(private val fragment: Fragment) :
    () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
