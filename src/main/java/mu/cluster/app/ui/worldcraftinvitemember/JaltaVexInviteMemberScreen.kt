/*
 * Renders the invite-member screen from the view model's state and turns user actions into view
 * model calls. The route collects the state flow and passes it to a stateless screen. Back and
 * invite launch coroutines in the view model scope with its exception handler, while toggle and
 * search are passed straight through as references. The screen picks its body by state variant
 * inside a scaffold, and it stacks a loading overlay on top while an invite runs.
 */
package mu.cluster.app.ui.worldcraftinvitemember

import app.analytics2.AnalyticsScreen
import app.analytics2.ScreenViewTracker
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.viewModelScope
import app.report.ClusterAppBar
import app.report.EventColors
import app.report.FriendSearchEmptyState
import app.report.LabeledClusterButton
import app.jaltavex.invite.search
import app.jaltavex.invite.toggleSelection
import app.report.LoadingScreen
import app.report.QualityMode
import app.report.screenTrackEffect
import app.ui.invite.InviteMemberList
import app.report.LoadingContent as d
import kotlinx.coroutines.launch
import mu.cluster.app.R

@Composable
fun JaltaVexInviteMemberRoute(
    viewModel: JaltaVexInviteMemberViewModel,
    screenTracker: ScreenViewTracker,
) {
    // Each new state emitted by the view model triggers recomposition with the latest value.
    val state by viewModel.state.collectAsState()

    JaltaVexInviteMemberScreen(
        state = state,
        onBack = {
            viewModel.viewModelScope.launch(viewModel.exceptionHandler) {
                // Back emits a finish event instead of navigating itself, so whoever collects the
                // UI events performs the exit.
                viewModel.transitionTo(JaltaVexInviteMemberViewModel.UiEvent.FinishEvent)
            }
        },
        onToggle = viewModel::toggleSelection,
        onSearch = viewModel::search,
        onInvite = {
            viewModel.viewModelScope.launch(viewModel.exceptionHandler) {
                // The invite suspends across the repository call, so it runs in the view model
                // scope rather than in composition, and any failure goes to the exception handler.
                viewModel.invite()
            }
        },
    )

    // Reports a view of the add-friend analytics screen while this route is composed.
    screenTrackEffect(
        screenTracker = screenTracker,
        screen = AnalyticsScreen.CRAFT_ADD_FRIEND,
    )
}

@Composable
@Suppress("ComposableLambdaParameterNaming")
fun JaltaVexInviteMemberScreen(
    onBack: () -> Unit,
    state: JaltaVexInviteMemberState,
    onToggle: (String) -> Unit,
    onSearch: (String) -> Unit,
    onInvite: () -> Unit,
) {
    Box {
        ScreenContent(
            state = state,
            onBack = onBack,
            onInvite = onInvite,
        ) { paddingValues ->
            when (state) {
                JaltaVexInviteMemberState.Loading -> {
                    // The loading placeholder takes the scaffold padding as its own argument
                    // rather than through a modifier.
                    d(
                        Modifier,
                        paddingValues,
                    )
                }

                is JaltaVexInviteMemberState.FriendList -> {
                    // The list receives the whole FriendList state together with the toggle and
                    // search callbacks.
                    InviteMemberList(
                        modifier = Modifier.padding(paddingValues),
                        uiState = state,
                        onFriendSelectToggle = onToggle,
                        onSearchValueChange = onSearch,
                    )
                }

                JaltaVexInviteMemberState.NoFriend -> {
                    FriendSearchEmptyState(
                        modifier = Modifier.padding(paddingValues),
                    )
                }
            }
        }

        // Blocking overlay while the invitation request is running
        if (state is JaltaVexInviteMemberState.FriendList) {
            // Only the FriendList variant carries isInviting, so the Loading and NoFriend states
            // never show the overlay.
            if (state.isInviting) {
                LoadingScreen()
            }
        }
    }
}

/**
 * The shared scaffold hands its inner padding to the content, so each body is laid out below the
 * top bar.
 */
@Composable
fun ScreenContent(
    state: JaltaVexInviteMemberState,
    onBack: () -> Unit,
    onInvite: () -> Unit,
    content: @Composable (PaddingValues) -> Unit,
) {
    Scaffold(
        topBar = {
            ClusterAppBar(
                title = stringResource(id = R.string.select_friend_label),
                onBack = onBack,
                actions = {
                    if (state is JaltaVexInviteMemberState.FriendList) {
                        // The add button appears only for the friend list, and canInvite from the
                        // state decides whether it is enabled.
                        LabeledClusterButton(
                            text = stringResource(R.string.add_button),
                            onClick = onInvite,
                            enabled = state.canInvite,
                            fontWeight = QualityMode.PreferredQuality,
                            backgroundColor = EventColors.Primary,
                        )
                    }
                },
            )
        },
        content = { content(it) },
    )
}
