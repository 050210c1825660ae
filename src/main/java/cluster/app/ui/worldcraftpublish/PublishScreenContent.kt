/*
 * Draws the publish screen body by switching on a ScreenState, with every branch using
 * contentPadding. The edit form and the result view also need the held PublishState to be of the
 * matching subtype. When it is not, that branch draws nothing. User input is passed in as handler
 * and action objects built around the view model. Sharing uses the context and the completed state
 * instead.
 */
package cluster.app.ui.worldcraftpublish

import android.content.Context
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.jaltavex.ui.JaltaVexPublishContent
import app.jaltavex.ui.WorldPublishResult
import androidx.compose.foundation.layout.PaddingValues
import app.report.LoadingContent

class PublishScreenContent(
    private val uiState: PublishState,
    private val contentPadding: PaddingValues,
    private val viewModel: JaltaVexPublishViewModel,
    private val context: Context,
) {
    @Composable
    operator fun invoke(state: ScreenState) {
        when (state) {
            ScreenState.Loading -> {
                LoadingContent(Modifier, contentPadding)
            }

            is ScreenState.Edit -> {
                // This type check also smart-casts uiState, so its Edit fields can be passed to
                // the form. If ScreenState and PublishState disagree, nothing is drawn.
                if (uiState is PublishState.Edit) {
                    JaltaVexPublishContent(
                        modifier = Modifier.padding(contentPadding),
                        uiState = uiState,
                        onUpdateName = TitleChangedHandler(viewModel),
                        onUpdateDescription = DescriptionChangedHandler(viewModel),
                        onUpdateCategory = TagsChangedHandler(viewModel),
                        onUpdateThumbnail = ImageCroppedHandler(viewModel),
                        onUpdateAllowEvent = VisibilityChangedHandler(viewModel),
                        onCroppedError = ErrorHandler(viewModel),
                    )
                }
            }

            is ScreenState.PublishCompleted -> {
                // The smart cast here makes publishType, publishedWorldWrsId and webUrl of the
                // completed state available to the actions below.
                if (uiState is PublishState.PublishCompleted) {
                    WorldPublishResult(
                        modifier = Modifier.padding(contentPadding),
                        type = uiState.publishType,
                        onShareClick = ShareTextAction(context, uiState),
                        onPlayClick = ViewWorldAction(viewModel, uiState),
                        onCloseClick = DismissAction(viewModel),
                    )
                }
            }
        }
    }
}
