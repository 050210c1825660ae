/*
 * Records a cropped image as both the displayed thumbnail and the upload source, with the upload
 * filename resolved through the session.
 */
package jaltavex.publish

import app.ui.common.CroppedFile
import cluster.app.ui.worldcraftpublish.JaltaVexPublishViewModel
import kotlinx.coroutines.flow.update

internal class UpdateThumbnailUriLambda(
    private val viewModel: JaltaVexPublishViewModel,
    private val file: CroppedFile
) {
    suspend operator fun invoke() {
        // The filename comes from the original URI, not the cropped one, and is resolved inside a
        // lambda that may rerun on contention.
        viewModel.state.update { state ->
            state.copy(
                editingValues = state.editingValues.copy(
                    thumbnailUri = file.croppedFileUri,
                    uploadThumbnailUri = file.croppedFileUri,
                    uploadFilename = viewModel.session.resolveDisplayName(file.originalFileUri),
                )
            )
        }
    }
}
