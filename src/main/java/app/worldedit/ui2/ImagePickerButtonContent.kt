/*
 * Renders a full-width, medium-sized button labeled from resources. Its click runs an
 * ImagePickerAction built from the given context and launchers, so the feature flag is read at
 * click time rather than during composition.
 */
package app.worldedit.ui2

import android.content.Context
import android.net.Uri
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.report.StyledSizedButton as AppButton
import app.report.ButtonSize
import app.report.ButtonStyle
import mu.cluster.app.R

@Composable
fun ImagePickerButtonContent(context: Context, photoPickerLauncher: ManagedActivityResultLauncher<PickVisualMediaRequest, Uri?>, galleryLauncher: ManagedActivityResultLauncher<String, Uri?>) {
    // Nothing here is remembered, so each recomposition builds a fresh ImagePickerAction around
    // the same launchers.
    AppButton(Modifier.fillMaxWidth(), ButtonStyle.DEFAULT, ButtonSize.MEDIUM, ImagePickerAction(context, photoPickerLauncher, galleryLauncher), stringResource(R.string.image_select_button_label))
}
