package cluster.app.ui.worldcraftpublish

import android.content.Context
import android.content.Intent
import androidx.lifecycle.viewModelScope
import app.ui.common.CroppedFile
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import jaltavex.publish.HandleErrorLambda
import jaltavex.publish.UpdateAllowEventLambda
import jaltavex.publish.UpdateDescriptionLambda
import jaltavex.publish.UpdateNameLambda
import jaltavex.publish.UpdateThumbnailUriLambda

/**
 * Callbacks of the publish form. Each edit is stored in the view model's editing values (through
 * the jaltavex.publish update lambdas), from which the next [PublishState.Edit] and its
 * validation are derived.
 */
class TitleChangedHandler(private val viewModel: JaltaVexPublishViewModel) : (String) -> Unit {
    override fun invoke(name: String) {
        viewModel.viewModelScope.launch { UpdateNameLambda(viewModel, name)() }
    }
}

class DescriptionChangedHandler(private val viewModel: JaltaVexPublishViewModel) : (String) -> Unit {
    override fun invoke(description: String) {
        viewModel.viewModelScope.launch { UpdateDescriptionLambda(viewModel, description)() }
    }
}

/** The selected category of the world. */
class TagsChangedHandler(private val viewModel: JaltaVexPublishViewModel) : (String) -> Unit {
    override fun invoke(category: String) {
        viewModel.state.update { it.copy(editingValues = it.editingValues.copy(category = category)) }
    }
}

class ImageCroppedHandler(private val viewModel: JaltaVexPublishViewModel) : (CroppedFile) -> Unit {
    override fun invoke(file: CroppedFile) {
        viewModel.viewModelScope.launch { UpdateThumbnailUriLambda(viewModel, file)() }
    }
}

/** Whether events may be held in the published world. */
class VisibilityChangedHandler(private val viewModel: JaltaVexPublishViewModel) : (Boolean) -> Unit {
    override fun invoke(isAllowEvent: Boolean) {
        viewModel.viewModelScope.launch { UpdateAllowEventLambda(viewModel, isAllowEvent)() }
    }
}

/** A crop failure is shown like any other error of the screen. */
class ErrorHandler(private val viewModel: JaltaVexPublishViewModel) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        viewModel.viewModelScope.launch { HandleErrorLambda(viewModel, error)() }
    }
}

/** Shares the published world's web URL through the system share sheet. */
class ShareTextAction(
    private val context: Context,
    private val uiState: PublishState.PublishCompleted,
) : () -> Unit {
    override fun invoke() {
        val intent = Intent(Intent.ACTION_SEND).apply {
            type = "text/plain"
            putExtra(Intent.EXTRA_TEXT, uiState.webUrl)
        }
        context.startActivity(Intent.createChooser(intent, null))
    }
}

/** Closes the screen and enters the published world. */
class ViewWorldAction(
    private val viewModel: JaltaVexPublishViewModel,
    private val uiState: PublishState.PublishCompleted,
) : () -> Unit {
    override fun invoke() {
        viewModel.navigate(JaltaVexPublishViewModel.Destination.FinishAndPlay(uiState.publishedWorldWrsId))
    }
}

class DismissAction(private val viewModel: JaltaVexPublishViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.navigate(JaltaVexPublishViewModel.Destination.Finish)
    }
}
