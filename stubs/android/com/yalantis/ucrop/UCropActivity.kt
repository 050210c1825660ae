// Stand-in for com.yalantis.ucrop.UCropActivity, uCrop's crop screen (see UCrop.kt). A small
// working replacement: it reads the source image, takes the largest centred part of it with the
// requested aspect ratio, scales that down to the maximum result size, and shows it with Cancel
// and OK buttons (OK is also the view with content description "Crop"). OK writes the image to
// the output Uri in the requested format and ends with RESULT_OK; a failure ends with
// UCrop.RESULT_ERROR and the Throwable; Cancel or Back end with RESULT_CANCELED. No gestures: the
// crop is always the centred one. The app's manifest must declare this activity.
package com.yalantis.ucrop

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStream
import kotlin.math.roundToInt

class UCropActivity : Activity() {

    private var cropped: Bitmap? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val result = runCatching { crop(intent.extras ?: Bundle()) }
        val bitmap = result.getOrElse { return fail(it) }
        cropped = bitmap

        val preview = ImageView(this).apply {
            scaleType = ImageView.ScaleType.FIT_CENTER
            setImageBitmap(bitmap)
        }
        val cancel = Button(this).apply {
            setText(android.R.string.cancel)
            setOnClickListener { setResult(RESULT_CANCELED); finish() }
        }
        val ok = Button(this).apply {
            setText(android.R.string.ok)
            contentDescription = "Crop"
            setOnClickListener { save() }
        }
        val buttons = LinearLayout(this).apply {
            orientation = LinearLayout.HORIZONTAL
            gravity = Gravity.END
            addView(cancel)
            addView(ok)
        }
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            addView(preview, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f))
            addView(buttons)
        })
    }

    private fun crop(extras: Bundle): Bitmap {
        val input = uri(extras, UCrop.EXTRA_INPUT_URI) ?: throw NullPointerException("Input Uri cannot be null")
        uri(extras, UCrop.EXTRA_OUTPUT_URI) ?: throw NullPointerException("Output Uri cannot be null")
        val source = contentResolver.openInputStream(input)?.use { BitmapFactory.decodeStream(it) }
            ?: throw IOException("Cannot decode the image at $input")

        var width = source.width
        var height = source.height
        val ratioX = extras.getFloat(UCrop.EXTRA_ASPECT_RATIO_X, 0f)
        val ratioY = extras.getFloat(UCrop.EXTRA_ASPECT_RATIO_Y, 0f)
        if (ratioX > 0f && ratioY > 0f) {
            val ratio = ratioX / ratioY
            if (width.toFloat() / height > ratio) {
                width = (height * ratio).roundToInt().coerceIn(1, source.width)
            } else {
                height = (width / ratio).roundToInt().coerceIn(1, source.height)
            }
        }
        val left = (source.width - width) / 2
        val top = (source.height - height) / 2
        var bitmap = Bitmap.createBitmap(source, left, top, width, height)

        val maxX = extras.getInt(UCrop.EXTRA_MAX_SIZE_X, 0)
        val maxY = extras.getInt(UCrop.EXTRA_MAX_SIZE_Y, 0)
        if (maxX > 0 && maxY > 0 && (width > maxX || height > maxY)) {
            val scale = minOf(maxX.toFloat() / width, maxY.toFloat() / height)
            bitmap = Bitmap.createScaledBitmap(
                bitmap,
                (width * scale).roundToInt().coerceAtLeast(1),
                (height * scale).roundToInt().coerceAtLeast(1),
                true,
            )
        }
        return bitmap
    }

    private fun save() {
        val bitmap = cropped ?: return
        val extras = intent.extras ?: Bundle()
        val output = uri(extras, UCrop.EXTRA_OUTPUT_URI)!!
        val format = extras.getString(UCrop.EXTRA_COMPRESSION_FORMAT_NAME)
            ?.let { name -> runCatching { Bitmap.CompressFormat.valueOf(name) }.getOrNull() }
            ?: Bitmap.CompressFormat.JPEG
        val quality = extras.getInt(UCrop.EXTRA_COMPRESSION_QUALITY, 90)
        try {
            open(output).use { stream ->
                if (!bitmap.compress(format, quality, stream)) throw IOException("Cannot write $output")
            }
        } catch (e: Exception) {
            return fail(e)
        }
        setResult(
            RESULT_OK,
            Intent()
                .putExtra(UCrop.EXTRA_OUTPUT_URI, output)
                .putExtra(UCrop.EXTRA_OUTPUT_IMAGE_WIDTH, bitmap.width)
                .putExtra(UCrop.EXTRA_OUTPUT_IMAGE_HEIGHT, bitmap.height),
        )
        finish()
    }

    private fun open(uri: Uri): OutputStream =
        if (uri.scheme == "file") {
            FileOutputStream(File(requireNotNull(uri.path)))
        } else {
            contentResolver.openOutputStream(uri) ?: throw IOException("Cannot open $uri")
        }

    private fun fail(error: Throwable) {
        setResult(UCrop.RESULT_ERROR, Intent().putExtra(UCrop.EXTRA_ERROR, error))
        finish()
    }

    @Suppress("DEPRECATION")
    private fun uri(extras: Bundle, key: String): Uri? = extras.getParcelable(key)
}
