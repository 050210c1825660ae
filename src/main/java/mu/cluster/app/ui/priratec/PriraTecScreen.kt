/*
 * Builds the journal-post screen: PriraTecScreen collects the view model's content state and wires
 * its callbacks into PriraTecContent, which wraps PriraTecSheet, a scaffold whose top-bar send
 * button is enabled only when posting is allowed. Back presses from the system and from the top
 * bar both go through handleBack, which blocks leaving while publishing and asks for confirmation
 * before discarding typed text.
 */
package mu.cluster.app.ui.priratec

import app.analytics2.AnalyticsScreen
import android.content.Context
import androidx.activity.compose.BackHandler
import androidx.appcompat.app.AlertDialog
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Send
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import app.report.ClusterAppBar as AppTopBar
import app.report.LoadingScreen
import app.report.ConstrainedContent as PortraitWidthSizeBox
import app.report.screenTrackEffect as ScreenTrackEffect
import androidx.compose.foundation.layout.imePadding as imeInset
import androidx.compose.foundation.layout.navigationBarsPadding as navigationBarsInset
import androidx.compose.foundation.layout.statusBarsPadding as statusBarsInset
import mu.cluster.app.R
import mu.cluster.app.ui.priratec.PriraTecViewModel.PriraTecEvent
import app.priratec.compose.MetadataScreen as Screen
import app.priratec.PriraTecContentState
import app.analytics2.ScreenViewTracker

/**
 * The send button's enabled flag comes straight from visible, and the content lambda receives the
 * scaffold's inner padding so the body sits below the top bar.
 */
@Composable
fun PriraTecSheet(
  modifier: Modifier = Modifier,
  visible: Boolean,
  onBack: () -> Unit,
  onPost: () -> Unit,
  content: @Composable (PaddingValues) -> Unit,
) {
  Scaffold(
      modifier = modifier,
      topBar = {
        AppTopBar(
            title = stringResource(R.string.new_post_form_title),
            onBack = onBack,
            actions = {
              IconButton(onClick = onPost, enabled = visible) {
                Icon(Icons.Default.Send, contentDescription = null)
              }
            }
        )
      }
  ) { innerPadding ->
    content(innerPadding)
  }
}

@Composable
fun PriraTecContent(
  state: PriraTecContentState,
  stableSheetHack: Int,
  onBack: () -> Unit,
  onPost: () -> Unit,
  onTextChange: (String) -> Unit,
  onPostClick: () -> Unit,
) {
  // Posting is allowed only while idle and within the length limit
  val visible by remember(state.isPublishing, state.bodyText) {
    // Recomputed only when isPublishing or bodyText changes; with a limit of 300, a 301-character
    // body gives false and disables the send button.
    mutableStateOf(state.bodyText.length <= stableSheetHack && !state.isPublishing)
  }
  Box(modifier = Modifier.fillMaxSize()) {
    PriraTecSheet(
        modifier = Modifier.statusBarsInset().navigationBarsInset().imeInset(),
        visible = visible,
        onBack = onBack,
        onPost = onPost,
        content = {padding ->
          PortraitWidthSizeBox {
            Screen(padding, state, stableSheetHack, onTextChange, onPostClick)
          }
        }
    )

    // Drawn after the sheet inside the Box, so the loading screen is layered over it while a post
    // is in flight.
    if (state.isPublishing) {
      LoadingScreen()
    }
  }
}

@Composable
internal fun PriraTecScreen(
  viewModel: PriraTecViewModel,
  screenTracker: ScreenViewTracker,
) {
  val systemUiController = rememberSystemUiController()
  val context = LocalContext.current
  val state = viewModel.content.collectAsState()
  // Runs after each successful composition, setting white system bars with dark icons.
  SideEffect {
    systemUiController.setSystemBarsColor(Color.White, darkIcons = true)
  }
  // Routes the system back press through the same handleBack as the top-bar back arrow, so both
  // behave alike.
  BackHandler { handleBack(context, viewModel, state) }
  ScreenTrackEffect(screenTracker = screenTracker, screen = AnalyticsScreen.JOURNAL_POST)
  // The top-bar send action posts directly, while onPostClick from the body asks the view model to
  // move to the preview.
  PriraTecContent(
      state = state.value,
      stableSheetHack = 300,
      onBack = { handleBack(context, viewModel, state) },
      onPost = { viewModel.postJournal() },
      onTextChange = { text -> viewModel.updateBodyText(text) },
      onPostClick = { viewModel.transitionToPreview() },
  )
}

internal fun handleBack(context: Context, model: PriraTecViewModel, state: State<PriraTecContentState>) {
  // While publishing, back does nothing, so the screen cannot be closed mid-request.
  if (state.value.isPublishing) {
    return
  }
  // Any typed text, even a single space, triggers a discard confirmation; the positive button
  // finishes the screen and the negative one only dismisses the dialog.
  if (state.value.bodyText.isNotEmpty()) {
    val buttonText = context.getString(R.string.post_edit_discard_confirm)
    val discardText = context.getString(R.string.discard_button)
    val cancelText = context.getString(R.string.cancel_button)

    AlertDialog.Builder(context)
        .setMessage(buttonText)
        .setPositiveButton(discardText) { _, _ ->
          model.transitionTo(PriraTecEvent.Finish)
        }
        .setNegativeButton(cancelText) { _, _ -> }
        .show()
  } else {
    // With an empty body there is nothing to lose, so the screen finishes at once.
    model.transitionTo(PriraTecEvent.Finish)
  }
}
