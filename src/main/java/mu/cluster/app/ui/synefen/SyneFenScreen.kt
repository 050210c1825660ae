/*
 * Compose screen for editing a craft. It collects the view model's state and renders a Scaffold
 * whose top bar offers back and save, with a body that shows either a loading view or the edit
 * form. The back arrow and the system back press share handleBack, which asks for confirmation
 * only when there are unsaved edits. Save launches saveCraft in the view model's scope. Form
 * callbacks are small handler classes that update the view model state.
 */
package mu.cluster.app.ui.synefen

import android.content.Context
import androidx.activity.compose.BackHandler
import androidx.appcompat.app.AlertDialog
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.viewModelScope
import app.analytics2.AnalyticsScreen
import app.analytics2.ScreenViewTracker
import app.report.screenTrackEffect
import app.ui.common.DialogCancelListener
import app.ui.common.DismissOnClickListener as NegativeButtonListener
import app.ui.common.PositiveButtonListener
import kotlinx.coroutines.launch
import mu.cluster.app.R
import synefen.EditScreenContent
import synefen.compose.SyneFenContent

/**
 * Puts EditScreenContent in the top bar with the given back, save and enabled values, and leaves
 * the body to the content lambda.
 */
@Composable
fun EditContent(
    onNavigateBack: () -> Unit,
    onSave: () -> Unit,
    content: @Composable (PaddingValues) -> Unit,
    enabled: Boolean,
) {
    Scaffold(
        topBar = {
            EditScreenContent(
                onNavigateBack = onNavigateBack,
                onSave = onSave,
                enabled = enabled,
            )
        },
        content = content,
    )
}

@Composable
internal fun SyneFenScreen(
    viewModel: SyneFenViewModel,
    screenTracker: ScreenViewTracker,
) {
    // The state is read as a snapshot, so the lambdas below capture this composition's state, and
    // recomposition supplies fresh ones when it changes.
    val state = viewModel.state.collectAsState().value
    val context = LocalContext.current

    // Intercepts the system back press so it follows the same discard-confirmation path as the top
    // bar's back arrow.
    BackHandler { context.handleBack(state, viewModel) }

    screenTrackEffect(
        screenTracker = screenTracker,
        screen = AnalyticsScreen.EDIT_CRAFT,
    )

    EditContent(
        onNavigateBack = {
            context.handleBack(state, viewModel)
        },
        onSave = onSave@{
            // Nothing is saved while Loading, although enabled, from canSave, is already false in
            // that state.
            if (state !is EditUiState.Edit) return@onSave
            viewModel.viewModelScope.launch(viewModel.exceptionHandler) {
                viewModel.saveCraft(context)
            }
        },
        content = { innerPadding ->
            when (state) {
                is EditUiState.Edit -> SyneFenContent(
                    updateEditingValues = CropResultHandler(viewModel),
                    updateName = NameInputHandler(viewModel),
                    handleError = ErrorHandler(viewModel),
                    state = state,
                    modifier = Modifier.padding(innerPadding),
                )

                // Shown while loading, or until craft details exist, with the Scaffold padding
                // passed through.
                EditUiState.Loading -> app.report.LoadingContent(
                    modifier = Modifier,
                    contentPadding = innerPadding,
                )
            }
        },
        enabled = state.canSave,
    )
}

/**
 * When isEdited is true, shows a dialog whose positive button runs DiscardAction and whose
 * negative button uses the dismiss listener. Otherwise it emits Finish directly, so an unedited
 * screen closes without a prompt.
 */
internal fun Context.handleBack(
    state: EditUiState,
    viewModel: SyneFenViewModel,
) {
    if (state.isEdited) {
        val message = getString(R.string.confirm_discard_your_change)
        val positiveButton = getString(R.string.discard_button)

        AlertDialog.Builder(this).run {
            setMessage(message)
            setPositiveButton(
                positiveButton,
                PositiveButtonListener(DiscardAction(viewModel)),
            )
            setNegativeButton(
                getText(R.string.cancel_button),
                NegativeButtonListener(),
            )
            setOnCancelListener(DialogCancelListener())
            create()
        }.show()
    } else {
        viewModel.viewModelScope.launch(viewModel.exceptionHandler) {
            viewModel.transitionTo(SyneFenViewModel.Effect.Finish)
        }
    }
}
