/*
 * Decides how to ask the user for an image. Each time this callable is invoked, it checks a
 * feature flag on the given context. It then starts either the system visual media picker or a
 * generic content launcher. Both launchers come from the caller, which receives the chosen Uri
 * through them.
 */
package app.worldedit.ui2

import android.content.Context
import android.net.Uri
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import app.context.FeatureFlag

class ImagePickerAction(
    private val context: Context,
    private val photoPickerLauncher: ManagedActivityResultLauncher<PickVisualMediaRequest, Uri?>,
    private val galleryLauncher: ManagedActivityResultLauncher<String, Uri?>
) : () -> Unit {
    override fun invoke() {
        // Use the system photo picker when enabled, otherwise fall back to a content chooser
        if (FeatureFlag.USE_PICK_VISUAL_MEDIA.isEnabled(context)) {
            photoPickerLauncher.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
        } else {
            // The MIME pattern limits the content chooser to images of any subtype.
            galleryLauncher.launch("image/*")
        }
    }
}
