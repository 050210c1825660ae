/*
 * Builds the edit-username page. It collects the account, the current input and the validation
 * error from the view model as Compose state, and passes the EDIT_USERNAME screen to
 * screenTrackEffect. It then lays out a scaffold whose top bar has a title and a back arrow, with
 * the form inside a width-constrained box. Each recomposition reads the latest collected values,
 * so the form follows the view model's flows.
 */
package mu.cluster.app.ui.editusername

import app.analytics2.AnalyticsScreen
import app.analytics2.ScreenViewTracker
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.viewModelScope
import app.editusername.coroutine.transitionTo as TransitionToCoroutine
import app.report.ConstrainedContent as PortraitWidthSizeBox
import app.report.showScaffold
import app.report.screenTrackEffect
import kotlinx.coroutines.launch
import mu.cluster.app.R
import mu.cluster.app.ui.editusername.EditUsernameViewModel.UsernameError

@Composable
fun EditUsernameScreen(
    viewModel: EditUsernameViewModel,
    screenTracker: ScreenViewTracker,
) {
  // The initial values cover the time before each flow first emits; account stays null until the
  // repository yields a row.
  val account by viewModel.accountFlow.collectAsState(initial = null)
  val username by viewModel.usernameInputFlow.collectAsState(initial = "")
  val errorState by viewModel.errorStateFlow.collectAsState(initial = UsernameError.None)

  screenTrackEffect(screen = AnalyticsScreen.EDIT_USERNAME, screenTracker = screenTracker)

  Scaffold(
      topBar = {
        showScaffold(
            title = stringResource(R.string.edit_user_id_header_title),
            onClickNavigationArrowBack = {
              viewModel.viewModelScope.launch(viewModel.exceptionHandler) {
                // The back arrow sends Finish through transitionTo rather than closing the
                // activity itself.
                TransitionToCoroutine(viewModel, EditUsernameEvent.Finish)
              }
            })
      },
  ) { contentPadding ->
    PortraitWidthSizeBox {
      EditUsernameForm(
          contentPadding = contentPadding,
          account = account,
          username = username,
          errorState = errorState,
          viewModel = viewModel)
    }
  }
}
