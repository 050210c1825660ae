/*
 * Shows the world edit screen and wires its user actions to the view model. WorldEditRoute
 * collects the view model's state and hands it, along with callbacks, to EditScreen. EditScreen
 * puts the content in a scaffold whose top bar holds back and save actions. The body shows a
 * loading placeholder or the edit form depending on the state, and a loading overlay covers
 * everything while an update runs. Field edits call the view model's update methods directly. Save
 * launches uiOperation in the view model's scope, and back asks for confirmation first when there
 * are unsaved edits.
 */
package mu.cluster.app.ui.worldedit

import androidx.compose.runtime.collectAsState
import app.analytics2.AnalyticsScreen
import app.analytics2.ScreenViewTracker
import androidx.appcompat.app.AlertDialog
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.viewModelScope
import app.report.LoadingScreen
import app.report.screenTrackEffect
import app.worldedit.ui2.WorldEditScreen
import app.worldedit.ui.PaddedContent
import app.worldedit.ui.WorldEditScaffoldContent
import kotlinx.coroutines.launch
import mu.cluster.api.models.PatchWorldPayload
import mu.cluster.app.R
import app.ui.common.CroppedFile
import app.ui.common.DialogCancelListener
import app.ui.common.DismissOnClickListener as NegativeButtonListener
import app.ui.common.PositiveButtonListener

@Composable
fun EditTopBarContent(
  onBack: () -> Unit,
  onSave: () -> Unit,
  enabled: Boolean,
  content: @Composable (PaddingValues) -> Unit
) {
  Scaffold(
    topBar = { WorldEditScaffoldContent(onBack = onBack, onSave = onSave, enabled = enabled) },
    content = PaddedContent(content)
  )
}

@Composable
fun EditScreen(
  state: WorldEditState,
  onSave: () -> Unit,
  onBack: () -> Unit,
  onPrivacyTypeChange: (PatchWorldPayload.PrivacyType) -> Unit,
  onNameChange: (String) -> Unit,
  onCategoryChange: (PatchWorldPayload.Category) -> Unit,
  onDescriptionChange: (String) -> Unit,
  onThumbnailChange: (CroppedFile) -> Unit,
  onAllowEventChange: (Boolean) -> Unit,
  onError: (Throwable) -> Unit
) {
  // The save action is enabled only when the state allows it, so it is always disabled while the
  // state is Loading.
  val canSave = state.canSave
  EditTopBarContent(
    onBack = onBack,
    onSave = onSave,
    enabled = canSave,
    content = { innerPadding: PaddingValues ->
      when (state) {
        // The placeholder receives the scaffold padding so it sits below the top bar, just as the
        // edit form does.
        WorldEditState.Loading -> app.report.LoadingContent(Modifier, innerPadding)
        is WorldEditState.Edit -> WorldEditScreen(
          innerPadding,
          state,
          onPrivacyTypeChange,
          onNameChange,
          onCategoryChange,
          onDescriptionChange,
          onThumbnailChange,
          onAllowEventChange,
          onError
        )
      }
    }
  )
  // Because the overlay is emitted after the scaffold, it is drawn on top of it for as long as
  // isUpdating is true.
  if (state is WorldEditState.Edit && state.isUpdating) LoadingScreen()
  // System back presses go through the same onBack path as the top bar, so they get the same
  // unsaved-changes check.
  BackHandler { onBack() }
}

@Composable
fun WorldEditRoute(viewModel: WorldEditViewModel, screenTracker: ScreenViewTracker) {
  // Each new state triggers a recomposition. The callbacks below read stateLiveData.value when
  // they run, so they see the current state rather than the state at composition time.
  val stateLiveData = viewModel.state.collectAsState()
  val context = LocalContext.current

  EditScreen(
    stateLiveData.value,
    onSave = {
      viewModel.viewModelScope.launch(viewModel.exceptionHandler) {
        // The save runs in viewModelScope, so it is not tied to this composition. Anything it
        // throws goes to viewModel.exceptionHandler.
        uiOperation(viewModel, context)
      }
    },
    onBack = {
      when {
        // When there are unsaved edits, a dialog is shown and only its discard button calls leave.
        // With no edits, leave is called right away.
        stateLiveData.value.isEdited -> {
          AlertDialog.Builder(context)
            .setMessage(context.getString(R.string.confirm_discard_your_change))
            .setTitle(null)
            .setPositiveButton(
              context.getString(R.string.discard_button),
              PositiveButtonListener { viewModel.leave() }
            )
            .setNegativeButton(context.getText(R.string.cancel_button), NegativeButtonListener())
            .setOnCancelListener(DialogCancelListener())
            .create()
            .show()
        }
        else -> viewModel.leave()
      }
    },
    onPrivacyTypeChange = viewModel::updatePrivacyType,
    onNameChange = viewModel::updateName,
    onCategoryChange = viewModel::updateCategory,
    onDescriptionChange = viewModel::updateDescription,
    onThumbnailChange = viewModel::updateThumbnailUrl,
    onAllowEventChange = viewModel::updateAllowEvent,
    onError = viewModel::handleError
  )

  // Records a view of this screen as EDIT_MY_WORLD.
  screenTrackEffect(screenTracker = screenTracker, screen = AnalyticsScreen.EDIT_MY_WORLD)
}
