/*
 * Turns a Drawable into a Bitmap at the drawable's intrinsic size. A BitmapDrawable's own bitmap
 * is reused or rescaled, and any other drawable is drawn onto a new ARGB_8888 bitmap.
 */
package app.graphics

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable

object DrawableBitmaps {

    fun Drawable.toBitmap(): Bitmap {
        val w = intrinsicWidth
        val h = intrinsicHeight
        return if (this is BitmapDrawable) {
            val bitmapDrawable = this
            // A null bitmap fails here with IllegalArgumentException, before its width or height
            // is read.
            bitmapDrawable.bitmap ?: throw IllegalArgumentException("bitmap is null")
            if (w == bitmapDrawable.bitmap.width && h == bitmapDrawable.bitmap.height) {
                bitmapDrawable.bitmap
            } else {
                // On a size mismatch, such as a 100x100 bitmap with a 50x50 intrinsic size, this
                // makes a new filtered 50x50 copy. When the sizes match, the original bitmap
                // object is returned as is.
                Bitmap.createScaledBitmap(bitmapDrawable.bitmap, w, h, true)
            }
        } else {
            // The current bounds are saved so they can be put back after drawing, because drawing
            // first resizes the drawable to fill the whole bitmap.
            val left = bounds.left
            val top = bounds.top
            val right = bounds.right
            val bottom = bounds.bottom
            Bitmap
                .createBitmap(w, h, Bitmap.Config.ARGB_8888)
                .also {
                    setBounds(0, 0, w, h)
                    draw(Canvas(it))
                    setBounds(left, top, right, bottom)
                }
        }
    }
}
