package unnamed

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import com.blankj.utilcode.util.Utils
import java.io.IOException

/**
 * The image a page picks: the picking page sets [callback]; the page that gets the picked image's
 * content Uri decodes it with [decodeBitmap] and hands it on.
 */
object ImagePicker {
    var callback: Callback? = null

    /** The image at a content Uri; null when it cannot be read or decoded. */
    fun decodeBitmap(uri: Uri?): Bitmap? {
        if (uri == null) return null
        return try {
            // use closes the stream; a null stream or data that is not an image gives null.
            Utils.getApp().contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it) }
        } catch (e: IOException) {
            null
        } catch (e: SecurityException) {
            null
        }
    }

    fun interface Callback {
        fun onBitmap(bitmap: Bitmap)
    }
}
