/*
 * Lays out the image item of the edit list: a preview of the current image from state, an 8 dp
 * gap, then the picker button. The caller creates the two activity result launchers, one taking a
 * visual media request and one taking a string. They go straight to ImagePickerButtonContent along
 * with the context, so any chosen Uri comes back through those launchers rather than through this
 * class.
 */
package app.worldedit.ui2

import android.content.Context
import android.net.Uri
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.report.ConstrainedContent
import mu.cluster.app.ui.worldedit.WorldEditState.Edit as EditingState

internal class WorldEditItemContent2(
    private val state: EditingState,
    private val context: Context,
    private val photoLauncher: ManagedActivityResultLauncher<PickVisualMediaRequest, Uri?>,
    private val documentLauncher: ManagedActivityResultLauncher<String, Uri?>,
) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override operator fun invoke(scope: LazyItemScope) {
        ConstrainedContent { ImagePreviewContent(uiState = state) }
        Spacer(modifier = Modifier.height(8.dp))
        ConstrainedContent {
            ImagePickerButtonContent(context, photoLauncher, documentLauncher)
        }
    }
}
