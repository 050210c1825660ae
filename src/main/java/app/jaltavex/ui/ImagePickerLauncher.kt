/*
 * Click handler that starts an image selection. It picks the launcher from a feature flag, which
 * is checked against the context on each call.
 */
package app.jaltavex.ui

import android.content.Context
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import android.net.Uri
import androidx.activity.result.contract.ActivityResultContracts
import app.context.FeatureFlag

class ImagePickerLauncher(
	private val context: Context,
	private val pickVisualMediaLauncher: ManagedActivityResultLauncher<PickVisualMediaRequest, Uri?>,
	private val pickContentLauncher: ManagedActivityResultLauncher<String, Uri?>) : Function0<Unit> {

	override fun invoke(): Unit {
		if (FeatureFlag.USE_PICK_VISUAL_MEDIA.isEnabled(context)) {
			pickVisualMediaLauncher.launch(
				PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
		} else {
			pickContentLauncher.launch("image/*")
		}
	}
}
