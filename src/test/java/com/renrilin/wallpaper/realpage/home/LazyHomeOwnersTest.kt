/*
 * Checks that both lazy owner classes, when invoked, return the exact Fragment instance they were
 * built with.
 */
package com.renrilin.wallpaper.realpage.home

import androidx.fragment.app.Fragment
import org.junit.Assert.assertSame
import org.junit.Test

class LazyHomeOwnersTest {
    @Test
    fun ownersHandBackTheirFragment() {
        val fragment = Fragment()
        assertSame(fragment, LazyHomeInnerFrgViewModelOwner(fragment)())
        assertSame(fragment, LazyHomeSecInnerFrgViewModelOwner(fragment)())
    }
}
