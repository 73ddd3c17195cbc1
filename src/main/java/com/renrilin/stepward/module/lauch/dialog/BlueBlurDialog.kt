/*
 * Adds nothing; AbPrivacyDialog's layout, buttons and callback apply unchanged.
 */
package com.renrilin.stepward.module.lauch.dialog

import android.content.Context

class BlueBlurDialog(context: Context) : AbPrivacyDialog(context)
