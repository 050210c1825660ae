/*
 * Renders the craft detail screen from a view model's state flow. The first overload collects that
 * state, handles the system back press and turns each user event into a view model call. The
 * stateless overload below it shows at most one bottom sheet, picked by the modal type, plus a
 * report-thanks snackbar. It then hands off to the content, scaffold and layout functions in turn.
 * State flows down as parameters and events flow back up as lambdas; the sheet state and snackbar
 * host are created once in the stateless overload and shared by every sheet and by the scaffold.
 */
package mu.cluster.app.ui.worldcraftdetail

import app.analytics2.AnalyticsScreen
import app.analytics2.ScreenViewTracker
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.Warning
import androidx.compose.material3.Divider
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.report.EventColors.Divider as DividerGray
import app.report.ErrorState
import app.report.ReportDisplayItem
import app.report.ReportScreen
import app.report.TextOnlyButton
import app.report.ClusterAppBar as JaltaVexDetailAppBar
import app.report.screenTrackEffect
import homedetail.HomeCraftInvitationSheet
import yo.showHeader as JaltaVexDetailHeader
import mu.cluster.api.models.CraftDetailResponse
import mu.cluster.app.R
import mu.cluster.app.ui.worldcraftdetail.JaltaVexDetailViewModel.Action
import mu.cluster.app.ui.worldcraftdetail.JaltaVexDetailState2.ContentIsReady
import mu.cluster.app.ui.worldcraftdetail.JaltaVexDetailState2.ErrorState as DetailErrorState
import mu.cluster.app.ui.worldcraftdetail.JaltaVexDetailState2.InitState
import app.ui.worldcraftdetail.WorldDeleteDialog
import app.ui.worldcraftdetail.LantaDexScreen

/**
 * This is the only function here that touches the view model; everything below it works from plain
 * state and callbacks.
 */
@Composable
fun JaltaVexDetailScreen(
    viewModel: JaltaVexDetailViewModel,
    screenTracker: ScreenViewTracker
) {
    // collectAsState recomposes this function each time the view model emits a new state.
    val state by viewModel.state.collectAsState()

    // Back closes an open bottom sheet first, otherwise leaves the screen
    BackHandler {
        // The state is copied into a local because a delegated property cannot be smart-cast in
        // the branches below.
        when (val current = state) {
            is ContentIsReady -> {
                // The delete, invitation and report sheets all lead to the same dismiss call; only
                // None ends the screen.
                when (current.modalBottomSheetType) {
                    is ModalType.None -> viewModel.onAction(Action.Finish)
                    is ModalType.Delete -> viewModel.dismissModal()
                    is ModalType.HomeCraftInvitation -> viewModel.dismissModal()
                    is ModalType.Report -> viewModel.dismissModal()
                }
            }
            is DetailErrorState -> viewModel.onAction(Action.Finish)
            is InitState -> viewModel.onAction(Action.Finish)
        }
    }

    // Passes every event through as a callback; publish and delete go in as method references and
    // the rest as lambdas that wrap view model calls.
    JaltaVexDetailScreen(
        state = state,
        screenTracker = screenTracker,
        onUserClick = { viewModel.onAction(Action.Profile(it)) },
        onFollowerClick = { viewModel.onAction(Action.Follower(it)) },
        onMembersClick = { viewModel.onAction(Action.BriroRel(it)) },
        onEditClick = { viewModel.onAction(Action.CraftEdit(it)) },
        onPublishClick = viewModel::transitionToPublish,
        onWorldClick = { viewModel.onAction(Action.LantaDex(it)) },
        onEnter = { viewModel.enterCraft() },
        onBack = { viewModel.onAction(Action.Finish) },
        onReportClick = { viewModel.showReportDialog() },
        onDeleteClick = viewModel::showDeleteDialog,
        onDismissModal = { viewModel.dismissModal() },
        onDeleteConfirm = { viewModel.confirmDelete() },
        onEnterHome = { viewModel.enterHome() },
        onHomeInvitationAccept = { viewModel.acceptHomeInvitation() },
        onHomeInvitationDecline = { viewModel.declineHomeInvitation() },
        onReportSubmit = { label, comment -> viewModel.sendReport(label, comment) }
    )

    // Reports this screen to the tracker as CRAFT_DETAIL.
    screenTrackEffect(screenTracker = screenTracker, screen = AnalyticsScreen.CRAFT_DETAIL)
}

/**
 * This overload holds no view model reference, so it can be driven by any state value and any set
 * of callbacks.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun JaltaVexDetailScreen(
    state: JaltaVexDetailState2,
    screenTracker: ScreenViewTracker,
    onUserClick: (String) -> Unit,
    onFollowerClick: (String) -> Unit,
    onMembersClick: (String) -> Unit,
    onEditClick: (String) -> Unit,
    onPublishClick: (String) -> Unit,
    onWorldClick: (String) -> Unit,
    onEnter: () -> Unit,
    onBack: () -> Unit,
    onReportClick: () -> Unit,
    onDeleteClick: () -> Unit,
    onDismissModal: () -> Unit,
    onDeleteConfirm: () -> Unit,
    onEnterHome: () -> Unit,
    onHomeInvitationAccept: () -> Unit,
    onHomeInvitationDecline: () -> Unit,
    onReportSubmit: (String, String) -> Unit
) {
    // The sheet skips the half-open position and opens fully; one state object serves all three
    // sheets because only one is composed at a time.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    // remember keeps one host across recompositions, and the scaffold's SnackbarHost gets this
    // same instance, so messages shown here appear there.
    val snackbarHostState = remember { SnackbarHostState() }
    // The string is read during composition because stringResource cannot be called inside the
    // coroutine that shows the snackbar.
    val thanksMessage = stringResource(R.string.report_dialog_thanks_title)

    // States other than ContentIsReady have no feedback flag and count as false.
    val showReportThanks = (state as? ContentIsReady)?.showReportFeedbackMessage ?: false
    if (showReportThanks) {
        // The key never changes, so the snackbar shows once while the flag stays true; if the flag
        // goes false the effect leaves composition and is cancelled, and a later true shows it
        // again.
        LaunchedEffect(snackbarHostState) {
            snackbarHostState.showSnackbar(thanksMessage, duration = SnackbarDuration.Short)
        }
    }

    if (state is ContentIsReady) {
        // Only the ContentIsReady state has a modal type, so sheets never appear while loading or
        // on error.
        when (state.modalBottomSheetType) {
            is ModalType.Delete -> {
                // Swiping the sheet away or tapping outside it calls onDismissModal, so the view
                // model can clear the modal type and keep the back handler in step.
                ModalBottomSheet(
                    onDismissRequest = onDismissModal,
                    sheetState = sheetState,
                    shape = RoundedCornerShape(0.dp),
                    tonalElevation = 0.dp,
                    dragHandle = {}
                ) {
                    // The craft's name and thumbnail show which item the confirmation refers to;
                    // confirm calls onDeleteConfirm and cancel only dismisses the sheet.
                    WorldDeleteDialog.show(
                        name = state.detail.name,
                        thumbnailUrl = state.detail.thumbnailUrl,
                        onDeleteClick = onDeleteConfirm,
                        onCancelClick = onDismissModal
                    )
                }
            }
            is ModalType.HomeCraftInvitation -> {
                // Zero window insets let the invitation content run to the screen edges; the
                // delete sheet keeps the default insets.
                ModalBottomSheet(
                    onDismissRequest = onDismissModal,
                    sheetState = sheetState,
                    shape = RoundedCornerShape(0.dp),
                    tonalElevation = 0.dp,
                    dragHandle = {},
                    contentWindowInsets = { WindowInsets(0.dp) }
                ) {
                    HomeCraftInvitationSheet(
                        onAccept = onHomeInvitationAccept,
                        onDecline = onHomeInvitationDecline
                    )
                }
            }
            is ModalType.Report -> {
                // This call runs directly in composition, so it fires on every recomposition while
                // the report sheet is shown, tagged with MESSAGE_THREAD_REPORT.
                screenTracker.trackScreenView("JaltaVexDetailActivity", AnalyticsScreen.MESSAGE_THREAD_REPORT)

                ModalBottomSheet(
                    onDismissRequest = onDismissModal,
                    sheetState = sheetState,
                    shape = RoundedCornerShape(0.dp),
                    tonalElevation = 0.dp,
                    dragHandle = {},
                    contentWindowInsets = { WindowInsets(0.dp) }
                ) {
                    // The three report categories are built inside the sheet content because
                    // stringResource needs a composable scope; the order of the array is the order
                    // passed to ReportScreen.
                    val reportItems = arrayOf(
                        ReportDisplayItem(
                            displayTitle = stringResource(R.string.report_type_thirdparty),
                            placeholder = stringResource(R.string.store_report_reason_reproduction_example)
                        ),
                        ReportDisplayItem(
                            displayTitle = stringResource(R.string.report_type_inappropriate2),
                            placeholder = stringResource(R.string.report_type_inappropriate2_example)
                        ),
                        ReportDisplayItem(
                            displayTitle = stringResource(R.string.report_type_spam),
                            placeholder = stringResource(R.string.report_type_spam_example)
                        )
                    )
                    // ReportScreen hands its two strings straight to onReportSubmit, which
                    // forwards them to the view model's sendReport.
                    ReportScreen(reportDisplayItems = reportItems, onClickSendReport = onReportSubmit)
                }
            }
            is ModalType.None -> { }
            else -> { }
        }
    }

    // The content is always composed, and a sheet, when present, is shown over it.
    JaltaVexDetailContent(
        state = state,
        snackbarHostState = snackbarHostState,
        onUserClick = onUserClick,
        onFollowerClick = onFollowerClick,
        onMembersClick = onMembersClick,
        onEditClick = onEditClick,
        onPublishClick = onPublishClick,
        onWorldClick = onWorldClick,
        onEnter = onEnter,
        onBack = onBack,
        onReportClick = onReportClick,
        onDeleteClick = onDeleteClick,
        onEnterHome = onEnterHome
    )
}

/**
 * The report and delete actions and the bottom enter button appear only in the ContentIsReady
 * state; the loading and error states show just the back control.
 */
@Composable
fun JaltaVexDetailScaffold(
    modifier: Modifier = Modifier,
    state: JaltaVexDetailState2,
    snackbarHostState: SnackbarHostState,
    onBack: () -> Unit,
    onReportClick: () -> Unit,
    onDeleteClick: () -> Unit,
    onEnter: () -> Unit,
    onEnterHome: () -> Unit,
    content: @Composable (PaddingValues) -> Unit
) {
    Scaffold(
        modifier = modifier,
        topBar = {
            JaltaVexDetailAppBar(
                title = "",
                onBack = onBack,
                actions = {
                    if (state is ContentIsReady) {
                        IconButton(onClick = onReportClick) {
                            // Both action icons pass a null contentDescription, so they carry no
                            // label for accessibility services.
                            Icon(Icons.Default.Warning, contentDescription = null)
                        }
                        IconButton(onClick = onDeleteClick) {
                            Icon(Icons.Default.Delete, contentDescription = null)
                        }
                    }
                }
            )
        },
        bottomBar = {
            if (state is ContentIsReady) {
                Column(Modifier) {
                    Divider(modifier = Modifier.fillMaxWidth(), color = DividerGray)
                    Spacer(Modifier.height(16.dp))

                    // The button's action depends on the craft use type: a HOME craft calls
                    // onEnterHome, and any other type calls onEnter.
                    val fabOnClick = if (state.detail.craftUseType == CraftDetailResponse.CraftUseType.HOME) {
                        onEnterHome
                    } else {
                        onEnter
                    }

                    // The label depends only on enablePlayMode, separately from the action chosen
                    // above, so a HOME craft with play mode shows the enter-world text but still
                    // calls onEnterHome.
                    val joinWith = if (state.enablePlayMode) {
                        R.string.enter_world_button
                    } else {
                        R.string.enter_craft_button
                    }

                    // When enableCraftButton is false the button is shown but cannot be pressed.
                    TextOnlyButton(
                        modifier = Modifier.padding(start = 16.dp, top = 0.dp, end = 16.dp, bottom = 16.dp),
                        text = stringResource(joinWith),
                        onClick = fabOnClick,
                        enabled = state.enableCraftButton
                    )
                }
            }
        },
        snackbarHost = { SnackbarHost(snackbarHostState) }
    ) { paddingValues ->
        content(paddingValues)
    }
}

/**
 * Picks the screen body from the state and places it inside the scaffold with the scaffold's inner
 * padding.
 */
@Composable
fun JaltaVexDetailContent(
    modifier: Modifier = Modifier,
    state: JaltaVexDetailState2,
    snackbarHostState: SnackbarHostState,
    onUserClick: (String) -> Unit,
    onFollowerClick: (String) -> Unit,
    onMembersClick: (String) -> Unit,
    onEditClick: (String) -> Unit,
    onPublishClick: (String) -> Unit,
    onWorldClick: (String) -> Unit,
    onEnter: () -> Unit,
    onBack: () -> Unit,
    onReportClick: () -> Unit,
    onDeleteClick: () -> Unit,
    onEnterHome: () -> Unit
) {
    JaltaVexDetailScaffold(
        modifier = modifier,
        state = state,
        snackbarHostState = snackbarHostState,
        onBack = onBack,
        onReportClick = onReportClick,
        onDeleteClick = onDeleteClick,
        onEnter = onEnter,
        onEnterHome = onEnterHome
    ) { innerPadding ->
        when (state) {
            is ContentIsReady -> {
                // A ContentIsReady state can still set isLoading; the spinner then replaces the
                // layout, while the app bar actions and the enter button stay visible because the
                // scaffold checks only the state type.
                if (state.isLoading) {
                    app.report.LoadingContent(Modifier, innerPadding)
                } else {
                    JaltaVexDetailLayout(
                        modifier = Modifier.padding(innerPadding),
                        state = state,
                        onUserClick = onUserClick,
                        onFollowerClick = onFollowerClick,
                        onMembersClick = { onMembersClick(it) },
                        onEditClick = { onEditClick(it) },
                        onPublishClick = { onPublishClick(it) },
                        onWorldClick = onWorldClick
                    )
                }
            }
            // InitState and DetailErrorState are matched by equality rather than by type.
            InitState -> {
                app.report.LoadingContent(Modifier, innerPadding)
            }
            DetailErrorState -> {
                ErrorState(Modifier.padding(innerPadding))
            }
            else -> { }
        }
    }
}

/**
 * Chooses between the home header and LantaDexScreen by craft use type, and binds the detail's
 * wrsId into no-argument callbacks so the child screens don't need to pass an id back.
 */
@Composable
fun JaltaVexDetailLayout(
    modifier: Modifier,
    state: ContentIsReady,
    onUserClick: (String) -> Unit,
    onFollowerClick: (String) -> Unit,
    onMembersClick: (String) -> Unit,
    onEditClick: (String) -> Unit,
    onPublishClick: (String) -> Unit,
    onWorldClick: (String) -> Unit
) {
    // The HOME branch gets no members, publish or world callbacks, so those events can only come
    // from the other branch.
    if (state.detail.craftUseType == CraftDetailResponse.CraftUseType.HOME) {
        JaltaVexDetailHeader(
            modifier,
            state,
            onUserClick,
            { onEditClick(state.detail.wrsId) },
            onFollowerClick
        )
    } else {
        // Arguments are passed by position, so their order must match LantaDexScreen's parameter
        // list; swapping two lambdas of the same type would still compile.
        LantaDexScreen(
            modifier,
            state,
            onUserClick,
            onFollowerClick,
            { onMembersClick(state.detail.wrsId) },
            { onEditClick(state.detail.wrsId) },
            { onPublishClick(state.detail.wrsId) },
            onWorldClick
        )
    }
}
