/*
 * Each check compares the lower-cased manufacturer with fixed names; Locale.ROOT keeps the
 * lower-casing independent of the device language, and a null manufacturer matches none.
 */
package com.renrilin.stepward.base.utils

import android.os.Build
import java.util.Locale

/**
 * The device's ROM, told by its manufacturer (android.os.Build.MANUFACTURER).
 */
object Rom {
    fun isMiui(): Boolean = manufacturer() == "xiaomi"

    fun isEmui(): Boolean = manufacturer() == "huawei" || manufacturer() == "honor"

    fun isVivo(): Boolean = manufacturer() == "vivo"

    private fun manufacturer(): String = (Build.MANUFACTURER ?: "").lowercase(Locale.ROOT)
}
