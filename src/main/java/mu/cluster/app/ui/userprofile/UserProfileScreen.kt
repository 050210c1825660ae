/*
 * Renders the user profile screen in Compose from a view model's state, bottom sheet and snackbar
 * flows. UserProfileScreen collects those flows and wraps view model calls in handler objects. It
 * then passes everything to UserProfileContent, which places a report bottom sheet host beside a
 * scaffold whose body switches on the profile state. A report request travels from
 * viewModel.showBottomSheet through bottomSheetEvent into BottomSheetHost, and the sheet's send
 * callback returns to the view model's report methods. Snackbar events are shown one at a time and
 * consumed afterwards, and the overflow menu offers block or unblock plus report.
 */
package mu.cluster.app.ui.userprofile

import mu.cluster.app.ui.userprofile.Placement as UserProfileUiState
import app.analytics2.ScreenViewTracker
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import sheet.rememberConsumableSheetState
import app.ui.common.Consumable
import app.ui.common.Journal
import common.showConfirmDialog
import androidx.compose.material3.DropdownMenu as AppDropdownMenu
import app.report.ClusterAppBar as AppTopBar
import app.report.LoadingIndicator
import app.userprofile.AppBarClickHandler
import app.userprofile.BottomSheetClickHandler
import app.report.reportTypeSelector as ReportSheetContent
import mu.cluster.app.R
import app.ui.userprofile.JournalTabEventHandler
import app.ui.userprofile.MainContentEventHandler
import app.ui.userprofile.TabChangeEventHandler
import app.ui.userprofile.UserProfileEventTabEventHandler
import app.ui.userprofile.UserProfileContent as UserProfileMainContent
import app.ui.userprofile.WorldTabEventHandler
import snackbar.toVisuals

/**
 * Shows a report sheet for the pending ReportAction, or nothing at all. Both sheet variants use
 * the same look: square corners, no elevation, no drag handle and zero window insets. Dismissing
 * either one consumes the event, so it is not shown again.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun BottomSheetHost(
    state: Consumable<ReportAction>,
    handler: BottomSheetClickHandler,
) {
    val sheet = rememberConsumableSheetState(state)
    // The early return skips every sheet while the remembered sheet state reports it is not
    // visible, whatever action the Consumable still holds.
    if (!sheet.isVisible) return

    // The value is captured as action, so the journal branch can pass action.journal back to the
    // handler. Any other ReportAction subtype draws no sheet.
    when (val action = state.value) {
        is ReportAction.ReportJournal -> ModalBottomSheet(
            onDismissRequest = { state.consume() },
            sheetState = sheet.sheetState,
            shape = RoundedCornerShape(0.dp),
            tonalElevation = 0.dp,
            dragHandle = {},
            contentWindowInsets = { WindowInsets(0.dp, 0.dp, 0.dp, 0.dp) },
        ) {
            // The selector hands back the chosen label and comment, and this branch forwards them
            // together with the journal that was reported.
            ReportSheetContent(Modifier) { reportLabel, comment ->
                handler.onClickSendJournalReport(action.journal, reportLabel, comment)
            }
        }
        is ReportAction.ReportUser -> ModalBottomSheet(
            onDismissRequest = { state.consume() },
            sheetState = sheet.sheetState,
            shape = RoundedCornerShape(0.dp),
            tonalElevation = 0.dp,
            dragHandle = {},
            contentWindowInsets = { WindowInsets(0.dp, 0.dp, 0.dp, 0.dp) },
        ) {
            // A user report carries no journal, so only the label and comment go to the handler.
            ReportSheetContent(Modifier) { reportLabel, comment ->
                handler.onClickSendUserReport(reportLabel, comment)
            }
        }
        else -> Unit
    }
}

/**
 * Wraps the screen body in a Scaffold whose top bar takes its title from uiState.headerText. Its
 * actions come from AppBarContent, which is given both the handler and the state.
 */
@Composable
internal fun ProfileScaffold(
    uiState: UserProfileUiState,
    snackbarHostState: SnackbarHostState,
    handler: AppBarClickHandler,
    content: @Composable (PaddingValues) -> Unit,
) {
    // The content lambda receives innerPadding and must apply it itself, as every branch in
    // UserProfileContent does.
    Scaffold(
        topBar = {
            AppTopBar(
                title = uiState.headerText,
                onBack = handler.onClickNavigationArrowBack,
                actions = {
                    AppBarContent(handler, uiState)
                },
            )
        },
        snackbarHost = { SnackbarHost(snackbarHostState) },
    ) { innerPadding ->
        content(innerPadding)
    }
}

@Composable
internal fun UserProfileContent(
    screenTracker: ScreenViewTracker,
    uiState: UserProfileUiState,
    bottomSheetEvent: Consumable<ReportAction>,
    journalTabHandler: JournalTabEventHandler,
    worldTabHandler: WorldTabEventHandler,
    eventTabHandler: UserProfileEventTabEventHandler,
    mainContentHandler: MainContentEventHandler,
    tabChangeHandler: TabChangeEventHandler,
    appBarHandler: AppBarClickHandler,
    snackbarHostState: SnackbarHostState,
    bottomSheetHandler: BottomSheetClickHandler,
) {
    // The sheet host is composed as a sibling before the scaffold rather than inside it, so its
    // visibility does not depend on which state branch is drawn.
    BottomSheetHost(bottomSheetEvent, bottomSheetHandler)
    // Error, loading and loaded states each draw inside the scaffold's padding. Any other state
    // subtype leaves the body empty while the top bar stays in place.
    ProfileScaffold(uiState, snackbarHostState, appBarHandler) { innerPadding ->
        when (uiState) {
            is UserProfileUiState.ErrorState -> app.report.ErrorState(Modifier.padding(innerPadding))
            is UserProfileUiState.LoadingState -> LoadingIndicator(Modifier.padding(innerPadding))
            is UserProfileUiState.LoadedState -> UserProfileMainContent(
                Modifier.padding(innerPadding),
                screenTracker,
                uiState,
                journalTabHandler,
                worldTabHandler,
                eventTabHandler,
                mainContentHandler,
                tabChangeHandler,
            )
            else -> Unit
        }
    }
}

/**
 * Entry composable that connects the view model to the stateless content.
 */
@Composable
internal fun UserProfileScreen(
    viewModel: UserProfileViewModel,
    screenTracker: ScreenViewTracker,
) {
    // The context is used for string lookups, confirm dialogs and snackbar visuals in the handlers
    // and effect below.
    val context = LocalContext.current
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    val bottomSheetEvent by viewModel.bottomSheetEvent.collectAsStateWithLifecycle()
    val snackbarHostState = remember { SnackbarHostState() }
    // This is kept as a State object, not delegated, so the effect below can read the current
    // event and call consume() on it.
    val snackbarEvent = viewModel.snackbarEvent.collectAsStateWithLifecycle()
    // Keyed on the event object, so each new event gets a fresh derived consumed flag.
    val isSnackbarConsumed = remember(snackbarEvent.value) {
        derivedStateOf { snackbarEvent.value.isConsumed() }
    }

    // Handler arguments are positional, so their order must match each handler's constructor. They
    // are rebuilt on each recomposition with the current context and viewModel.
    val appBarHandler = AppBarClickHandler(
        { viewModel.navigateTo(UserProfileNavigation.Finish) },
        { shareUrl -> viewModel.navigateTo(UserProfileNavigation.Share(shareUrl)) },
        { viewModel.requestShareUrl() },
        {
            // Blocking runs only from the dialog's confirm callback. Cancelling the dialog leaves
            // the view model untouched.
            showConfirmDialog(
                context,
                context.getString(R.string.menu_block_item),
                context.getString(R.string.block_confirm_text),
                context.getString(R.string.block_button),
            ) { viewModel.block() }
        },
        {
            // Unblocking follows the same confirm-then-act pattern as blocking, using the unblock
            // strings.
            showConfirmDialog(
                context,
                context.getString(R.string.unblock_confirm_title),
                context.getString(R.string.unblock_confirm_body),
                context.getString(R.string.unblock_button),
            ) { viewModel.unblock() }
        },
        { viewModel.showBottomSheet(ReportAction.ReportUser) },
        { viewModel.navigateTo(UserProfileNavigation.Setting) },
    )
    // The user-report lambda comes first and the journal-report lambda second. BottomSheetHost
    // calls them by name through onClickSendUserReport and onClickSendJournalReport.
    val bottomSheetHandler = BottomSheetClickHandler(
        { reportLabel, comment -> viewModel.reportUser(reportLabel, comment) },
        { journal, reportLabel, comment -> viewModel.reportJournal(journal, reportLabel, comment) },
    )
    // The report lambda below opens the sheet with ReportJournal(journal), and BottomSheetHost
    // later returns that same journal to reportJournal.
    val journalTabHandler = JournalTabEventHandler(
        { journal -> viewModel.navigateTo(UserProfileNavigation.PreviewPhoto(journal.journalId, journal.photoUrl, journal.shareImageContentType)) },
        { },
        { journal -> viewModel.navigateTo(UserProfileNavigation.JournalDetail(journal.journalId)) },
        { location ->
            val place = location.worldRoomSetType
            // The place type picks the destination: World opens LantaDex, Event opens EventDetail
            // and Craft opens CraftDetail, each with wrsId. Any other type navigates nowhere.
            if (place is Journal.WorldRoomSetType2.World) {
                viewModel.navigateTo(UserProfileNavigation.LantaDex(place.wrsId))
            } else if (place is Journal.WorldRoomSetType2.Event) {
                viewModel.navigateTo(UserProfileNavigation.EventDetail(place.wrsId))
            } else if (place is Journal.WorldRoomSetType2.Craft) {
                viewModel.navigateTo(UserProfileNavigation.CraftDetail(place.wrsId))
            }
        },
        { journal -> viewModel.deleteJournal(journal) },
        { journal -> viewModel.showBottomSheet(ReportAction.ReportJournal(journal)) },
        { journal -> viewModel.hideJournal(journal) },
        { journalLike -> viewModel.toggleLike(journalLike) },
        { error -> viewModel.handleError(error) },
        { viewModel.navigateTo(UserProfileNavigation.HomeJournalTab) },
    )
    // World taps open LantaDex with the world's wrsId, and errors are routed to the same
    // handleError as the other tabs.
    val worldTabHandler = WorldTabEventHandler(
        { world -> viewModel.navigateTo(UserProfileNavigation.LantaDex(world.wrsId)) },
        { error -> viewModel.handleError(error) },
        { viewModel.navigateTo(UserProfileNavigation.JaltaVexList) },
    )
    // Event taps navigate by worldRoomSetId, and the first lambda opens Browser with its default
    // arguments.
    val eventTabHandler = UserProfileEventTabEventHandler(
        { viewModel.navigateTo(UserProfileNavigation.Browser()) },
        { event -> viewModel.navigateTo(UserProfileNavigation.EventDetail(event.worldRoomSetId)) },
        { error -> viewModel.handleError(error) },
    )
    // Friend-request deletion and friend removal ask for confirmation first, with a null dialog
    // title. The other friend and follow actions call the view model directly.
    val mainContentHandler = MainContentEventHandler(
        { liveEntry -> viewModel.navigateTo(UserProfileNavigation.Deeplink(liveEntry.deepLinkUrl)) },
        { viewModel.sendFriendRequest() },
        {
            showConfirmDialog(
                context,
                null,
                context.getString(R.string.profile_delete_friend_request_confirm_body),
                context.getString(R.string.profile_delete_friend_request_confirm_button),
            ) { viewModel.deleteFriendRequest() }
        },
        { viewModel.acceptFriendRequest() },
        { viewModel.declineFriendRequest() },
        { viewModel.viewModelScope.launch { viewModel.transitionToMessageThread() } },
        { viewModel.navigateTo(UserProfileNavigation.ProfileEdit) },
        { viewModel.navigateTo(UserProfileNavigation.AvatarManage) },
        { viewModel.transitionToUserFriend() },
        { viewModel.transitionToUserFollowing() },
        { viewModel.transitionToUserFollower() },
        {
            showConfirmDialog(
                context,
                null,
                context.getString(R.string.profile_remove_friend_confirm_body),
                context.getString(R.string.profile_remove_friend_confirm_button),
            ) { viewModel.removeFriend() }
        },
        { viewModel.follow() },
        { viewModel.unfollow() },
        { viewModel.unfollow() },
        { tab -> viewModel.refreshTab(tab) },
    )
    // Tab changes reuse refreshTab, the same call the main content handler's last lambda makes.
    val tabChangeHandler = TabChangeEventHandler(
        { tab -> viewModel.refreshTab(tab) },
    )

    UserProfileContent(
        screenTracker,
        uiState,
        bottomSheetEvent,
        journalTabHandler,
        worldTabHandler,
        eventTabHandler,
        mainContentHandler,
        tabChangeHandler,
        appBarHandler,
        snackbarHostState,
        bottomSheetHandler,
    )
    // Navigation events (viewModel.navigationEvent) are collected by UserProfileActivity.

    // Shows each snackbar message once, then marks it consumed.
    LaunchedEffect(snackbarEvent.value) {
        // Only an unconsumed event is shown, so recompositions that keep the same event do not
        // show it again.
        if (!isSnackbarConsumed.value) {
            // toVisuals turns the event's payload into the message, action label and duration
            // passed to showSnackbar.
            val visuals = snackbarEvent.value.value.toVisuals(context)
            // showSnackbar suspends until the snackbar is dismissed or its action is taken. If the
            // effect is cancelled first, by a new event or by leaving composition, consume() below
            // is not reached.
            snackbarHostState.showSnackbar(
                message = visuals.message,
                actionLabel = visuals.actionLabel,
                duration = visuals.duration,
            )
            snackbarEvent.value.consume()
        }
    }
}

/**
 * Block item whose label is the same string used as the block dialog's title.
 */
@Composable
internal fun BlockMenuItem(onClick: () -> Unit) {
    DropdownMenuItem(
        text = { Text(stringResource(R.string.menu_block_item)) },
        onClick = onClick,
    )
}

/**
 * Overflow menu in the top bar for a loaded profile. Each item collapses the menu before running
 * its callback.
 */
@Composable
internal fun ProfileOverflowMenu(
    state: UserProfileUiState.LoadedState,
    onBlockClick: () -> Unit,
    onUnblockClick: () -> Unit,
    onReportClick: () -> Unit,
) {
    // The expanded flag survives recomposition and starts collapsed.
    var menuExpanded by remember { mutableStateOf(false) }
    // No menu for a deleted profile, nor for my own (nothing to block or report there).
    if (state.user.isDeleted || state is UserProfileUiState.LoadedState.RelationState.Myself) return

    IconButton(onClick = { menuExpanded = true }) {
        // The icon has no content description, so screen readers get no label for this button.
        Icon(Icons.Default.MoreVert, contentDescription = null)
    }
    // Dismissing the menu from outside only collapses it and runs no item action.
    // A user I blocked is offered Unblock, anyone else Block.
    AppDropdownMenu(menuExpanded, { menuExpanded = false }) {
        // The Blocked checks here and below are exact complements, so the menu always shows one of
        // Block or Unblock, followed by Report, for two items in total.
        if (state !is UserProfileUiState.LoadedState.BlockedState.Blocked) BlockMenuItem {
            menuExpanded = false
            onBlockClick()
        }
        if (state is UserProfileUiState.LoadedState.BlockedState.Blocked) UnblockMenuItem {
            menuExpanded = false
            onUnblockClick()
        }
        // Report appears for every profile that reaches this point, whether blocked or not.
        ReportMenuItem {
            menuExpanded = false
            onReportClick()
        }
    }
}

/**
 * Unblock item whose label is the same string used as the unblock dialog's confirm button.
 */
@Composable
internal fun UnblockMenuItem(onClick: () -> Unit) {
    DropdownMenuItem(
        text = { Text(stringResource(R.string.unblock_button)) },
        onClick = onClick,
    )
}

/**
 * Report item, the last entry in the overflow menu.
 */
@Composable
internal fun ReportMenuItem(onClick: () -> Unit) {
    DropdownMenuItem(
        text = { Text(stringResource(R.string.menu_report_item)) },
        onClick = onClick,
    )
}
