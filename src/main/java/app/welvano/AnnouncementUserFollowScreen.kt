/*
 * Shows a one-button announcement screen and records that the user dismissed it.
 * AnnouncementUserFollowScreen collects the view model's UI state and passes it to FollowContent,
 * which draws a close button inside AppScaffold. Both the button and the app bar's back action
 * call confirmed, which stores a preference flag and then emits a Finish event for the host to act
 * on. A SystemErrorDialog is drawn next to the content, driven by the view model's state.
 */
package app.welvano

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.core.content.edit
import androidx.lifecycle.viewModelScope
import app.analytics2.ScreenViewTracker
import app.report.ButtonSize
import app.report.ButtonStyle
import app.report.ClusterAppBar
import app.report.StyledSizedButton
import app.report.SystemErrorDialog
import app.ui.common.consumableEventOf
import kotlinx.coroutines.launch
import mu.cluster.app.ui.announcementuserfollow.AnnouncementUserFollowViewModel

@Composable
fun AppScaffold(
    onBack: () -> Unit,
    content: @Composable (PaddingValues) -> Unit
) {
    // The bar gets an empty title and no actions, so onBack is its only callback.
    Scaffold(
        topBar = {
            ClusterAppBar(
                title = "",
                onBack = onBack,
                actions = {}
            )
        },
        content = content,
    )
}

@Composable
fun AnnouncementUserFollowScreen(
    viewModel: AnnouncementUserFollowViewModel,
    screenTracker: ScreenViewTracker
) {
    // Reading state.value in this composable makes it recompose whenever uiState emits.
    val state = viewModel.uiState.collectAsState()
    FollowContent(
        state = state.value,
        onClose = {
            viewModel.confirmed()
        },
        onBack = {
            viewModel.confirmed()
        }
    )
    SystemErrorDialog(viewModel.state)
}

// Stores that the announcement was confirmed, then asks the screen to finish
private fun AnnouncementUserFollowViewModel.confirmed() {
    // The write and the emit run in order in one coroutine, so the flag is set before Finish is
    // sent. edit applies to disk asynchronously, but the in-memory preference is updated at once.
    viewModelScope.launch(dispatcher) {
        val context = contextProvider.context
        androidx.preference.PreferenceManager.getDefaultSharedPreferences(context).edit {
            putBoolean("ANNOUNCEMENT_USER_FOLLOW_CONFIRMED", true)
        }
        events.emit(consumableEventOf(FollowEvent.Finish))
    }
}

@Composable
fun FollowContent(state: LoadState, onClose: () -> Unit, onBack: () -> Unit) {
    AppScaffold(onBack = onBack) {
        // LoadState has only ContentIsReady, so the close button shows whenever this composes.
        when (state) {
            is LoadState.ContentIsReady -> {
                Column(
                    modifier = Modifier.fillMaxSize(),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    StyledSizedButton(
                        style = ButtonStyle.PRIMARY,
                        size = ButtonSize.MEDIUM,
                        onClick = onClose,
                        text = "閉じる",
                    )
                }
            }
        }
    }
}
