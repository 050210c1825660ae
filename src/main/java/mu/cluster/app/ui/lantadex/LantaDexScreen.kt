/*
 * Builds the world detail screen from the view model's state. The ContentIsReady state drives the
 * app bar title, the bottom bar's ticket and entry controls, the body, and which bottom sheet is
 * open: report, new space or existing space. Every user action goes through one helper that
 * launches it in the view model's scope.
 */
package mu.cluster.app.ui.lantadex

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.lifecycle.viewModelScope
import app.analytics2.AnalyticsScreen
import app.analytics2.ScreenViewTracker
import app.report.ClusterAppBar
import app.report.screenTrackEffect
import kotlinx.coroutines.launch
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import app.report.reportTypeSelector
import app.ui.eventdetail.TicketSection
import app.ui.eventdetail.TicketingLinks
import mu.cluster.app.model.WorldRoomSetType
import roomentry.RoomEntryType
import app.ui.lantadex.LantaDexScreen as LantaDexContentScreen
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.foundation.layout.Row
import app.avatar.AvatarEvent
import app.avatar.EntryDialogBody
import app.report.ContentWithFooter
import avatar.rememberAvatarPickerState
import mu.cluster.app.R
import mu.cluster.app.model.RoomPrivateServerOption
import mu.cluster.app.model.RoomServerType
import mu.cluster.app.model.OnlineHotContentType
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalContext
import snackbar.toVisuals

/**
 * The world detail screen: app bar with the world's name, then the detail (pull to refresh, like,
 * creator follow, journal photos, spaces); a spinner until the world is loaded.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun LantaDexScreen(viewModel: LantaDexViewModel, analyticsTracker: ScreenViewTracker) {
    val viewState by viewModel.state.collectAsState()
    // Actions run in the view model scope, so leaving the screen does not cancel them; failures go
    // to the view model's exceptionHandler (shown as error dialogs).
    val launch = { block: suspend () -> Unit ->
        viewModel.viewModelScope.launch(viewModel.exceptionHandler) { block() }
        Unit
    }
    screenTrackEffect(screenTracker = analyticsTracker, screen = AnalyticsScreen.WORLD_DETAIL)
    // Null for every other state: then no sheet opens, the bottom bar is empty, the title is blank
    // and the body shows the spinner.
    val ready = viewState as? LantaDexViewModel.ViewState.ContentIsReady
    // Remembered outside the view model, so the menu flag survives recomposition but not leaving
    // the screen; it is passed to the app bar actions.
    val isMenuExpanded = remember { mutableStateOf(false) }
    // The report sheet: the reason's label and the comment go to the world's violation report.
    if (ready?.modalBottomSheetType == LantaDexViewModel.EntryDialog.ReportDialog) {
        // Dismissing only asks the view model to clear the modal; the sheet goes away once the
        // state no longer names ReportDialog.
        ModalBottomSheet(onDismissRequest = { launch { viewModel.hideEntryModal() } }) {
            // The selector gives the label, then the comment; reportWorld takes them the other way
            // round, comment first.
            reportTypeSelector(onClickSendReport = { label, comment -> launch { viewModel.reportWorld(comment, label) } })
        }
    }
    // The new-space sheet: server type (or the avatar picker) above, the enter button as its footer.
    val newSpace = ready?.modalBottomSheetType as? LantaDexViewModel.EntryDialog.CreateNewSpace
    if (newSpace != null) {
        // Starts on the avatar marked current, else on the first one; first() throws on an empty
        // list, so param.avatars must not be empty.
        val picker = rememberAvatarPickerState(newSpace.param.avatars.firstOrNull { it.isCurrentAvatar } ?: newSpace.param.avatars.first())
        // Public, with friends and everyone kept out. These are remembered only while the sheet is
        // composed, so reopening it resets them.
        val serverType = remember { mutableStateOf(RoomServerType.PUBLIC) }
        val option = remember { mutableStateOf(RoomPrivateServerOption(isFriendCanEntry = false, isEveryoneCanEntry = false)) }
        ModalBottomSheet(onDismissRequest = { launch { viewModel.hideEntryModal() } }) {
            ContentWithFooter({
                // The body's action enters a new room with the chosen server type, private option
                // and avatar id. The third callback does nothing; the fourth switches the picker
                // to avatar changing.
                EntryDialogBody(picker.type, newSpace.entryButtonType, PrivateServerSettingsAction({ e ->
                    launch { viewModel.entryNewRoom(e.serverType, e.privateServerOption, e.entryAvatar.avatarId) }
                }, picker, serverType, option), {}, { picker.type = AvatarEvent.AvatarChange })
            }) { LantaDexContent(picker, ready, analyticsTracker, serverType, option)(it) }
        }
    }
    // The entry sheet of a live space (tapped under "Spaces in this world", or the room the page was opened for): the
    // space above, join as its footer.
    val existingSpace = ready?.modalBottomSheetType as? LantaDexViewModel.EntryDialog.EntryExistingSpace
    if (existingSpace != null) {
        // Same avatar default as the new-space sheet, with the same need for at least one avatar.
        val picker = rememberAvatarPickerState(existingSpace.param.avatars.firstOrNull { it.isCurrentAvatar } ?: existingSpace.param.avatars.first())
        ModalBottomSheet(onDismissRequest = { launch { viewModel.hideEntryModal() } }) {
            ContentWithFooter({
                // The footer enters the room with the picked avatar id or creates a room portal;
                // the body's callback hides the modal.
                LantaDexContentLambda(picker, viewState, { a -> launch { viewModel.entryRoom(a.avatarId) } }, { r -> launch { viewModel.createRoomPortal(r) } })
            }) { LantaDexContentLambda2(picker, viewState, analyticsTracker) { launch { viewModel.hideEntryModal() } }(it) }
        }
    }
    // The thanks after a report, shown once.
    val snackbarHostState = remember { SnackbarHostState() }
    val snackbar by viewModel.snackbarState.collectAsState()
    val context = LocalContext.current
    // Keyed on the snackbar value, so each new message runs once. consume runs only after
    // showSnackbar returns, so leaving mid-display cancels before consuming, and the message can
    // show again later.
    LaunchedEffect(snackbar) {
        snackbar?.takeUnless { it.isConsumed() }?.let { snackbarHostState.showSnackbar(it.value.toVisuals(context)); it.consume() }
    }
    Scaffold(
        snackbarHost = { SnackbarHost(snackbarHostState) },
        topBar = {
            ClusterAppBar(
                title = ready?.lantaDex?.name.orEmpty(),
                onBack = { launch { viewModel.navigate(LantaDexViewModel.Destination.Finish) } },
                actions = lantaDexAppBarContent(
                    viewState,
                    { launch { viewModel.shareWorld() } },
                    isMenuExpanded,
                    { launch { OpenReportWorldCoroutine(viewModel)() } },
                ),
            )
        },
        bottomBar = {
            // Tickets (a world that sells them) and the entry button, as the event screen's bottom bar.
            val type = ready?.lantaDex?.roomEntryType
            if (type != null) Column {
                // The first flag is open ticketing. The second is required entry, or a
                // paidEntryStatus of 0.
                TicketingLinks(type == RoomEntryType.TICKETING_OPEN, type == RoomEntryType.ENTRY_REQUIRED || type.paidEntryStatus == 0) {
                    launch { OpenTicketingCoroutine(viewModel)() }
                }
                // The entry button with the "create a new space" button beside it (an open world only).
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Box(Modifier.weight(1f)) {
                        // Uses the entry type's free label for a World; a tap prepares a manual
                        // room entry.
                        TicketSection(false, stringResource(type.freeLabel(WorldRoomSetType.World)), type.isLive, {}) {
                            launch { PrepareRoomEntryManualCoroutine(viewModel).run() }
                        }
                    }
                    if (type.isEnterable) TextButton({ launch { viewModel.openCreateNewSpaceModal() } }) {
                        Text(stringResource(R.string.enter_new_space_button))
                    }
                }
            }
        },
    ) { padding ->
        if (ready == null) {
            Box(Modifier.fillMaxSize().padding(padding)) {
                CircularProgressIndicator(Modifier.align(Alignment.Center))
            }
        } else {
            // Each callback launches its view model action. Space taps whose type is not
            // OnlineHotContentType.Space are ignored; a Space opens its entry sheet by roomId.
            LantaDexContentScreen(
                modifier = Modifier.padding(padding),
                uiState = ready,
                onRefresh = { launch { viewModel.refreshLantaDex(true) } },
                onClickCreator = { launch { viewModel.openCreatorDetail() } },
                onClickFollowCreator = { launch { viewModel.follow() } },
                onClickUnfollowCreator = { launch { viewModel.UnfollowAction() } },
                onClickLike = { launch { updateIsLike(viewModel) } },
                onClickJournal = { journal ->
                    launch { viewModel.navigate(LantaDexViewModel.Destination.JournalDetail(journal.journalId)) }
                },
                onClickJournalViewAll = { launch { viewModel.JournalContentListTransition() } },
                onClickSpace = { type -> (type as? OnlineHotContentType.Space)?.let { launch { OpenEntrySpaceModalCoroutine(it.roomId, viewModel, false)() } } },
                onClickFollowerCount = { launch { viewModel.openCreatorFollowers() } },
            )
        }
    }
}
