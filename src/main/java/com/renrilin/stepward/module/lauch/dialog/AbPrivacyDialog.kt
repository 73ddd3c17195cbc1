/*
 * The dialog is not cancelable, so only its two buttons close it; each dismisses before calling
 * the callback, and with no callback set a tap just closes the dialog.
 */
package com.renrilin.stepward.module.lauch.dialog

import android.app.Dialog
import android.content.Context
import android.view.View
import com.renrilin.stepward.R

//隐私弹窗基类：同意回调true，拒绝回调false，然后关闭
open class AbPrivacyDialog(context: Context) : Dialog(context) {

    private var resultCallback: ((Boolean) -> Unit)? = null

    init {
        setContentView(R.layout.dialog_privacy)
        setCancelable(false)
        // The !! makes construction throw if dialog_privacy lacks either button.
        findViewById<View>(R.id.btn_privacy_agree)!!.setOnClickListener { answer(true) }
        findViewById<View>(R.id.btn_privacy_refuse)!!.setOnClickListener { answer(false) }
    }

    fun setResultCallback(callback: (Boolean) -> Unit) {
        resultCallback = callback
    }

    private fun answer(agreed: Boolean) {
        dismiss()
        resultCallback?.invoke(agreed)
    }
}
