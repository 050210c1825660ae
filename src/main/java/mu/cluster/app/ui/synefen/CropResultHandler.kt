/*
 * Applies a crop result to the edit state: the cropped file becomes the thumbnail, and the display
 * name of the original file becomes the upload filename.
 */
package mu.cluster.app.ui.synefen

import app.ui.common.CroppedFile
import kotlinx.coroutines.flow.update

internal class CropResultHandler(
    private val viewModel: SyneFenViewModel,
) : (CroppedFile) -> Unit {

    override fun invoke(croppedFile: CroppedFile) {
        viewModel.mutableState.update {
            it.copy(
                editingValues = it.editingValues.copy(
                    thumbnailUri = croppedFile.croppedFileUri,
                    filename = viewModel.fileNameResolver.resolveDisplayName(
                        croppedFile.originalFileUri,
                    ),
                ),
            )
        }
    }
}
