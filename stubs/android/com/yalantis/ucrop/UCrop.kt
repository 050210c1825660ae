// Stand-in for uCrop (com.yalantis.ucrop.UCrop and UCrop.Options; the library is not served by
// any registry the build reaches). As app/report/CropLauncher.kt, app/jaltavex/ui/JaltaVexPublishContent.kt,
// app/worldedit/ui2/WorldEditScreenKt.kt and profileedit/ProfileEditScreens.kt use it:
// UCrop.of(source, destination).withOptions(options).getIntent(context) starts UCropActivity
// (com.yalantis.ucrop.UCropActivity, to be declared in the app's manifest), which crops the
// source to the options' aspect ratio and maximum size and writes it to the destination. Its
// result: RESULT_OK with the output Uri under EXTRA_OUTPUT_URI, or RESULT_ERROR (96) with the
// Throwable under EXTRA_ERROR.
// The app's release build called two setters under shrunk names (d(), b()); read as
// setFreeStyleCropEnabled(false) and setHideBottomControls(true), the setters that fit a fixed-ratio crop.
package com.yalantis.ucrop

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle

class UCrop private constructor(source: Uri, destination: Uri) {

    private val cropIntent = Intent()
    private val cropOptionsBundle = Bundle().apply {
        putParcelable(EXTRA_INPUT_URI, source)
        putParcelable(EXTRA_OUTPUT_URI, destination)
    }

    fun withOptions(options: Options): UCrop = apply { cropOptionsBundle.putAll(options.optionBundle) }

    fun getIntent(context: Context): Intent =
        cropIntent.setClass(context, UCropActivity::class.java).putExtras(cropOptionsBundle)

    class Options {
        /** The options as extras; callers may also put keys such as EXTRA_CIRCLE_DIMMED_LAYER here. */
        val optionBundle = Bundle()

        fun withAspectRatio(x: Float, y: Float) {
            optionBundle.putFloat(EXTRA_ASPECT_RATIO_X, x)
            optionBundle.putFloat(EXTRA_ASPECT_RATIO_Y, y)
        }

        fun withMaxResultSize(width: Int, height: Int) {
            optionBundle.putInt(EXTRA_MAX_SIZE_X, width)
            optionBundle.putInt(EXTRA_MAX_SIZE_Y, height)
        }

        fun setCompressionFormat(format: Bitmap.CompressFormat) {
            optionBundle.putString(EXTRA_COMPRESSION_FORMAT_NAME, format.name)
        }

        fun setCompressionQuality(quality: Int) {
            optionBundle.putInt(EXTRA_COMPRESSION_QUALITY, quality)
        }

        /** Hides the bottom bar (aspect ratio, rotate and scale controls) of the crop screen. */
        fun setHideBottomControls(hide: Boolean) {
            optionBundle.putBoolean(EXTRA_HIDE_BOTTOM_CONTROLS, hide)
        }

        /** Whether the user may drag the crop frame freely instead of keeping the aspect ratio. */
        fun setFreeStyleCropEnabled(enable: Boolean) {
            optionBundle.putBoolean(EXTRA_FREE_STYLE_CROP, enable)
        }
    }

    companion object {
        const val RESULT_ERROR = 96

        private const val PREFIX = "com.yalantis.ucrop"
        const val EXTRA_INPUT_URI = "$PREFIX.InputUri"
        const val EXTRA_OUTPUT_URI = "$PREFIX.OutputUri"
        const val EXTRA_ERROR = "$PREFIX.Error"
        const val EXTRA_ASPECT_RATIO_X = "$PREFIX.AspectRatioX"
        const val EXTRA_ASPECT_RATIO_Y = "$PREFIX.AspectRatioY"
        const val EXTRA_MAX_SIZE_X = "$PREFIX.MaxSizeX"
        const val EXTRA_MAX_SIZE_Y = "$PREFIX.MaxSizeY"
        const val EXTRA_COMPRESSION_FORMAT_NAME = "$PREFIX.CompressionFormatName"
        const val EXTRA_COMPRESSION_QUALITY = "$PREFIX.CompressionQuality"
        const val EXTRA_CIRCLE_DIMMED_LAYER = "$PREFIX.CircleDimmedLayer"
        const val EXTRA_HIDE_BOTTOM_CONTROLS = "$PREFIX.HideBottomControls"
        const val EXTRA_FREE_STYLE_CROP = "$PREFIX.FreeStyleCrop"
        const val EXTRA_OUTPUT_IMAGE_WIDTH = "$PREFIX.ImageWidth"
        const val EXTRA_OUTPUT_IMAGE_HEIGHT = "$PREFIX.ImageHeight"

        @JvmStatic
        fun of(source: Uri, destination: Uri): UCrop = UCrop(source, destination)
    }
}
