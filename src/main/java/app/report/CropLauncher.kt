/*
 * Builds Compose-remembered launchers that let the user pick an image, crop it with uCrop into a
 * cache file, and receive both URIs. A pick launcher (GetContent or PickVisualMedia) hands the
 * chosen URI to a trigger. The trigger records it as the original, builds a uCrop intent and
 * launches it on a second StartActivityForResult launcher from rememberUCropLauncher. That
 * launcher's handler stores the output as the cropped URI and passes a CroppedFile to the caller,
 * or sends a uCrop error to the error callback. Both URI states are saveable, so the original
 * survives activity recreation while the crop screen is open.
 */
package app.report

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.SystemClock
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import androidx.activity.result.PickVisualMediaRequest
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.DontMemoize
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.LocalContext
import app.ui.common.CroppedFile
import com.yalantis.ucrop.UCrop
import java.io.File

/**
 * Launchers that pick an image and crop it with uCrop.
 */
object CropLauncher {
    /**
     * Remembers a launcher suitable for UCrop.
     * Parses the [androidx.activity.result.ActivityResult] and routes to success/error callbacks.
     */
    @Composable
    fun rememberUCropLauncher(
        onSuccess: (Uri) -> Unit,
        onError: (Throwable) -> Unit,
        changed: Int = 0
    ): ManagedActivityResultLauncher<Intent, ActivityResult> {
        // Each replaceable group opened here is closed before returning; unbalanced start and end
        // calls would corrupt the composition's slot table.
        val composer = currentComposer
        composer.startReplaceableGroup(273622617)
        val contract = ActivityResultContracts.StartActivityForResult()
        composer.startReplaceableGroup(1195112464)
        // With changed = 0, (0 and 112) xor 48 is 48, which is above 32, so the composer compares
        // the onError instance. With changed = 32, 32 xor 48 is 16, so only the second clause
        // applies and marks onError changed without a comparison.
        val handleError = (changed and 112 xor 48 > 32 && composer.changedInstance(onError)) || (changed and 48 == 32)
        // Same test on the low bits for onSuccess: changed = 0 gives 6, which is above 4, so the
        // instance is compared; changed = 4 forces it to count as changed.
        val handleSuccess = (changed and 14 xor 6 > 4 && composer.changedInstance(onSuccess)) || (changed and 6 == 4)
        var onResult = composer.rememberedValue()

        // The handler is rebuilt only when a callback changed or nothing was remembered yet, so
        // recomposing with the same callbacks keeps the same lambda.
        if (handleSuccess or handleError || onResult === Composer.Empty) {
            onResult = @DontMemoize { result: ActivityResult -> // memoized, it would sit in a group of its own, apart from its slot
                val code = result.resultCode
                val data = result.data
                // Result code 96 is handled as a uCrop failure. checkNotNull throws
                // IllegalStateException if the intent or its error extra is missing, so onError
                // never receives null.
                if (code == 96) {
                    checkNotNull(data)
                    val error = data.getSerializableExtra("com.yalantis.ucrop.Error") as Throwable?
                    checkNotNull(error)
                    onError(error)
                } else if (data != null) {
                    val outputUri = data.getParcelableExtra<Uri>("com.yalantis.ucrop.OutputUri")
                    if (outputUri != null) {
                        onSuccess(outputUri)
                    }
                }
            }
            composer.updateRememberedValue(onResult)
        }
        composer.endReplaceableGroup()

        val launcher = rememberLauncherForActivityResult(
            contract,
            onResult as (ActivityResult) -> Unit,
        )
        composer.endReplaceableGroup()
        return launcher
    }

    /**
     * Convenience: Registers a launcher that picks content, crops it with provided [options], and
     * invokes [callback] with original and cropped URIs.
     */
    @Composable
    fun rememberCropFromGallery(
        options: UCrop.Options,
        callback: (CroppedFile) -> Unit,
        errorCallback: (Throwable) -> Unit,
        changed: Int = 0
    ): ManagedActivityResultLauncher<String, Uri?> {
        val composer = currentComposer
        composer.startReplaceableGroup(1143519696)
        // Holds the picked source URI; rememberSaveable keeps it across recreation while the crop
        // runs in another activity.
        val originalUri: MutableState<Uri?> = rememberSaveable { TempUriState() as MutableState<Uri?> }
        // Holds the cropped output URI, written by the crop handler just before the CroppedFile is
        // built.
        val croppedUri: MutableState<Uri?> = rememberSaveable { SourceUriState() as MutableState<Uri?> }
        composer.startReplaceableGroup(-209666860)
        // The handler is rebuilt when either state object or the callback changes; the callback
        // test is the same bit check used in rememberUCropLauncher.
        val handleOriginal = composer.changed(croppedUri) or
            ((changed and 112 xor 48 > 32 && composer.changedInstance(callback)) || (changed and 48 == 32)) or
            composer.changed(originalUri)
        var onResult = composer.rememberedValue()
        if (handleOriginal or (onResult === Composer.Empty)) {
            // Stores the cropped URI first so the CroppedFile pairs it with the original that
            // cropTrigger recorded.
            onResult = @DontMemoize { uri: Uri ->
                croppedUri.value = uri
                val file = CroppedFile(originalUri.value, croppedUri.value)
                callback(file)
            }
            composer.updateRememberedValue(onResult)
        }
        composer.endReplaceableGroup()
        // changed shr 3 and 112 moves the caller's bits from mask 896 into the onError position:
        // changed = 256 gives 32, which rememberUCropLauncher treats as onError changed, and
        // changed = 0 gives 0, which forces an instance comparison.
        val cropLauncher = rememberUCropLauncher(
            onResult as (Uri) -> Unit,
            errorCallback,
            changed shr 3 and 112
        )
        val context = LocalContext.current
        val cropTrigger: (Uri?) -> Unit = { uri ->
            uri?.let {
                originalUri.value = it
                // The file name comes from the thread's CPU time in milliseconds, for example
                // temp_1523.png in the app cache directory, and uCrop writes its output there.
                val filename = "temp_" + SystemClock.currentThreadTimeMillis() + ".png"
                val destination = File(context.cacheDir, filename)
                val destUri = Uri.fromFile(destination)
                val uCrop = UCrop
                    .of(it, destUri)
                    .withOptions(options)
                // The crop intent carries the source, the destination and the options; its result
                // comes back through cropLauncher to the handler above.
                cropLauncher.launch(uCrop.getIntent(context))
            }
        }
        val contract = ActivityResultContracts.GetContent()
        val pickLauncher = rememberLauncherForActivityResult(
            contract,
            cropTrigger,
        )
        composer.endReplaceableGroup()
        return pickLauncher
    }

    /**
     * Registers a launcher that picks media with the visual media picker and then
     * continues the same UCrop flow, emitting a [CroppedFile].
     */
    @Composable
    fun rememberCropFromPicker(
        options: UCrop.Options,
        callback: (CroppedFile) -> Unit,
        errorCallback: (Throwable) -> Unit,
        changed: Int = 0
    ): ManagedActivityResultLauncher<PickVisualMediaRequest, Uri?> {
        val composer = currentComposer
        composer.startReplaceableGroup(-1305378790)
        // Source URI, recorded by cropTrigger before the crop is launched.
        val originalUri: MutableState<Uri?> = rememberSaveable { ResultUriState() as MutableState<Uri?> }
        val croppedUri: MutableState<Uri?> = rememberSaveable { CroppedUriState() as MutableState<Uri?> }
        composer.startReplaceableGroup(90445071)
        // True when either state object or the callback changed, so that the crop handler below is
        // rebuilt.
        val requestCode = composer.changed(croppedUri) or
            ((changed and 112 xor 48 > 32 && composer.changedInstance(callback)) || (changed and 48 == 32)) or
            composer.changed(originalUri)
        var onResult = composer.rememberedValue()
        if (requestCode or (onResult === Composer.Empty)) {
            onResult = @DontMemoize { uri: Uri ->
                croppedUri.value = uri
                val file = CroppedFile(originalUri.value, croppedUri.value)
                callback(file)
            }
            composer.updateRememberedValue(onResult)
        }
        composer.endReplaceableGroup()
        val cropLauncher = rememberUCropLauncher(
            onResult as (Uri) -> Unit,
            errorCallback,
            changed shr 3 and 112
        )
        val context = LocalContext.current
        val cropTrigger: (Uri?) -> Unit = { uri ->
            uri?.let {
                originalUri.value = it
                val filename = "temp_" + SystemClock.currentThreadTimeMillis() + ".png"
                val destination = File(context.cacheDir, filename)
                val destUri = Uri.fromFile(destination)
                val uCrop = UCrop
                    .of(it, destUri)
                    .withOptions(options)
                cropLauncher.launch(uCrop.getIntent(context))
            }
        }
        // PickVisualMedia takes a PickVisualMediaRequest, so callers choose the media type through
        // the request; a null result launches nothing.
        val contract = ActivityResultContracts.PickVisualMedia()
        val pickLauncher = rememberLauncherForActivityResult(
            contract,
            cropTrigger,
        )
        composer.endReplaceableGroup()
        return pickLauncher
    }

    /**
     * Each initializer creates a new null state for a Uri; rememberSaveable calls it only when no
     * saved value exists.
     */
    private val TempUriState: Function0<Any?> = { mutableStateOf<Uri?>(null) }

    private val SourceUriState: Function0<Any?> = { mutableStateOf<Uri?>(null) }

    private val CroppedUriState: Function0<Any?> = { mutableStateOf<Uri?>(null) }

    private val ResultUriState: Function0<Any?> = { mutableStateOf<Uri?>(null) }
}

/**
 * Picks an image from the gallery, crops it with uCrop using [options] and hands the original and
 * cropped URIs to [onResult]; a crop failure goes to [onError].
 */
@Composable
fun rememberCropFromGallery(
    options: UCrop.Options,
    onResult: (CroppedFile) -> Unit,
    onError: (Throwable) -> Unit,
): ManagedActivityResultLauncher<String, Uri?> =
    CropLauncher.rememberCropFromGallery(options, onResult, onError)

/** Same as [rememberCropFromGallery], picking with the visual media picker. */
@Composable
fun rememberCropFromPicker(
    options: UCrop.Options,
    onResult: (CroppedFile) -> Unit,
    onError: (Throwable) -> Unit,
): ManagedActivityResultLauncher<PickVisualMediaRequest, Uri?> =
    CropLauncher.rememberCropFromPicker(options, onResult, onError)
