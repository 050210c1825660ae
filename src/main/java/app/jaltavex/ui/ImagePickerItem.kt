/*
 * Lazy-list item that places an ImagePickerButton inside PortraitWidthSizeBox. It passes through
 * the context and both activity result launchers: one for visual-media picking and one for content
 * picking.
 */
package app.jaltavex.ui

import androidx.compose.runtime.Composable
import android.content.Context
import android.net.Uri
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import app.report.ConstrainedContent as PortraitWidthSizeBox
import kotlin.jvm.functions.Function3

class ImagePickerItem(
	private val context: Context,
	private val pickVisualMediaLauncher: ManagedActivityResultLauncher<PickVisualMediaRequest, Uri?>,
	private val pickContentLauncher: ManagedActivityResultLauncher<String, Uri?>) {

	@Composable operator fun invoke(lazyItemScope: LazyItemScope) {
		// The box's receiver is handed to the button as its BoxScope.
		PortraitWidthSizeBox { ImagePickerButton(context, pickVisualMediaLauncher, pickContentLauncher)(this) }
	}
}
