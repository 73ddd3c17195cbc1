package com.renrilin.stepward.module.mange

import android.content.Context
import com.renrilin.stepward.module.lauch.dialog.AbPrivacyDialog
import com.renrilin.stepward.module.lauch.dialog.BlueBlurDialog
import com.renrilin.stepward.module.lauch.dialog.GeologyDialog
import com.renrilin.stepward.module.lauch.dialog.HaiYuanYuDialog
import com.renrilin.stepward.module.lauch.dialog.IndignantDialog
import com.renrilin.stepward.module.lauch.dialog.LongLongDialog
import com.renrilin.stepward.module.lauch.dialog.OffSpringDialog
import com.renrilin.stepward.module.lauch.dialog.QianShuoDialog
import com.renrilin.stepward.module.lauch.dialog.RallyDialog
import com.renrilin.stepward.module.lauch.dialog.TanFengDialog
import com.renrilin.stepward.module.lauch.dialog.YouBoYiDialog
import com.renrilin.stepward.module.lauch.dialog.YouYuDialog
import com.renrilin.stepward.module.lauch.dialog.YuHoAliasDialog
import com.renrilin.stepward.module.lauch.dialog.ZhenHaDialog
import com.renrilin.stepward.module.lauch.dialog.ZhenZhenDialog
import com.blankj.utilcode.util.AppUtils
import unnamed.BaseHandler
import unnamed.PrivacyCallback
import unnamed.StringCipher

class StartHandler(val context: Context, val onResult: (Boolean) -> Unit) : BaseHandler() {

    override fun onDialogResult(result: Boolean) {
        onResult(result)
    }

    //按签名MD5选择对应的隐私弹窗，未匹配则不弹
    override fun showBusinessPrivacyDialog(callback: PrivacyCallback?) {
        val dialog: AbPrivacyDialog? = when (AppUtils.getAppSignaturesMD5().toString()) {
            StringCipher.decrypt("") -> LongLongDialog(context)
            StringCipher.decrypt("") -> GeologyDialog(context)
            StringCipher.decrypt("") -> OffSpringDialog(context)
            StringCipher.decrypt("") -> ZhenHaDialog(context)
            StringCipher.decrypt("") -> RallyDialog(context)
            StringCipher.decrypt("") -> YouBoYiDialog(context)
            StringCipher.decrypt("") -> IndignantDialog(context)
            StringCipher.decrypt("") -> YouYuDialog(context)
            StringCipher.decrypt("") -> HaiYuanYuDialog(context)
            StringCipher.decrypt("") -> BlueBlurDialog(context)
            StringCipher.decrypt("") -> QianShuoDialog(context)
            StringCipher.decrypt("") -> ZhenZhenDialog(context)
            StringCipher.decrypt("") -> YuHoAliasDialog(context)
            StringCipher.decrypt(""),
            StringCipher.decrypt("") -> TanFengDialog(context)
            else -> null
        }
        dialog?.show()
        dialog?.setResultCallback { callback?.onResult(it) }
    }

    override fun loadAd() {

    }

    //检查应用签名MD5是否在已知列表中
    override fun checkSignature(): Boolean {
        val key = StringCipher.decrypt("") + AppUtils.getAppSignaturesMD5()
        return signMd5s.contains(AppUtils.getAppSignaturesMD5().toString())
    }

    val signMd5s: List<String> by lazy {
        mutableListOf<String>().apply {
            add(StringCipher.decrypt(""))
            add(StringCipher.decrypt(""))
            add(StringCipher.decrypt(""))
            add(StringCipher.decrypt(""))
            add(StringCipher.decrypt(""))
            add(StringCipher.decrypt(""))
            add(StringCipher.decrypt(""))
            add(StringCipher.decrypt(""))
            add(StringCipher.decrypt(""))
            add(StringCipher.decrypt(""))
            add(StringCipher.decrypt(""))
            add(StringCipher.decrypt(""))
            add(StringCipher.decrypt(""))
            add(StringCipher.decrypt(""))
            add(StringCipher.decrypt(""))
        }
    }
}
