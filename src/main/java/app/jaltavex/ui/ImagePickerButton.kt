/*
 * Draws a medium, default-styled button labelled from the image_select_button_label string
 * resource. Its click opens image selection through ImagePickerLauncher, which chooses between the
 * two launchers at click time.
 */
package app.jaltavex.ui

import androidx.compose.runtime.Composable
import android.content.Context
import android.net.Uri
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.ui.Modifier
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import app.report.ButtonSize
import app.report.ButtonStyle
import app.report.StyledSizedButton
import mu.cluster.app.R
import kotlin.jvm.functions.Function3

class ImagePickerButton(
	private val context: Context,
	private val pickVisualMediaLauncher: ManagedActivityResultLauncher<PickVisualMediaRequest, Uri?>,
	private val pickContentLauncher: ManagedActivityResultLauncher<String, Uri?>) : @Composable (BoxScope) -> Unit {

	@Composable override fun invoke(boxScope: BoxScope) {
		val modifier = Modifier
		val style = ButtonStyle.DEFAULT
		val size = ButtonSize.MEDIUM
		// Built on every recomposition with the current context and launchers. The feature flag is
		// checked only when the click happens, not during composition.
		val onClick = ImagePickerLauncher(context, pickVisualMediaLauncher, pickContentLauncher)
		val stringResource = stringResource(R.string.image_select_button_label)
		StyledSizedButton(modifier, style, size, onClick, stringResource)
	}
}
