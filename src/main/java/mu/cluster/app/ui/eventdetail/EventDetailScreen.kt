/*
 * Builds the event detail screen, with a view model feeding state in and receiving user actions
 * through callbacks. EventDetailScreen collects the view model's UI, load and snackbar flows,
 * handles back presses and shows pending snackbar events. It then passes plain values and lambdas
 * to EventDetailContent. EventDetailContent shows at most one modal bottom sheet, either the entry
 * dialog or the report form, depending on the modal type in a ContentReady state. It always
 * composes EventDetailScaffold underneath, which shows a skeleton before content is ready and the
 * full detail with bottom actions afterwards. EventNotificationBanner and EntryAvatarSelection are
 * small standalone pieces.
 */
package mu.cluster.app.ui.eventdetail

import app.analytics2.AnalyticsScreen
import app.analytics2.ScreenViewTracker
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.NotificationsActive
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Snackbar
import androidx.compose.material3.SnackbarDefaults
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.avatar.AvatarEvent
import app.avatar.EntryDialogContent as AvatarSelectList
import app.avatar.EntryDialogScreenTracker
import avatar.rememberAvatarPickerState
import app.report.AppColors.bannerText as BannerContentColor
import app.report.ContentWithFooter
import app.report.EventColors.DividerColor
import app.report.LoadingIndicator
import app.report.ReportDisplayItem
import app.report.ReportScreen
import app.report.ClusterAppBar as ScaffoldScreen
import app.report.screenTrackEffect as ScreenTrack
import app.ui.eventdetail.EventDetailActions
import app.ui.eventdetail.EventDetailScreen as EventDetailComposables
import app.ui.common.AvatarInfo
import app.ui.common.JournalCarouselPhoto as EventJournal
import mu.cluster.app.ui.photolist.Listing
import mu.cluster.app.R
import mu.cluster.app.model.EventWatch
import mu.cluster.app.ui.eventdetail.EventDetailViewModel.Destination
import mu.cluster.app.ui.eventdetail.EventDetailViewModel.EntryAction
import mu.cluster.app.ui.eventdetail.EventDetailViewModel.LoadState
import mu.cluster.app.ui.eventdetail.EventDetailViewModel.UiState
import snackbar.toVisuals as toSnackbarVisuals

// ======================================================
// EventDetailScreen 主画面
// ======================================================

@Composable
fun EventDetailScreen(
    viewModel: EventDetailViewModel,
    screenTracker: ScreenViewTracker
) {

    // UiState を取得
    val uiState = viewModel.uiState.collectAsState()

    // スナックバー表示用のイベント
    val snackbarEvent = viewModel.postponeState.collectAsStateWithLifecycle()

    // 現在のイベントが表示済みかどうか
    val isSnackbarConsumed = remember(snackbarEvent.value) {
        // Keyed on the current event, so each new event gets its own derived flag. A null event
        // counts as consumed, so nothing is shown when there is no event.
        derivedStateOf { snackbarEvent.value?.isConsumed() ?: true }
    }

    // The initial LoadState.Init gives the first frame a value before the flow emits. Init is not
    // Loading, so no overlay appears until Loading actually arrives.
    val loadState = viewModel.loadStates.collectAsState(initial = LoadState.Init)

    // Captured once here and used both to build snackbar visuals and for hashtag search.
    val context = LocalContext.current
    // Remembered so the same host survives recomposition. The effect below and the Scaffold's
    // SnackbarHost share this instance, so a snackbar requested there appears in the scaffold.
    val snackbarHostState = remember { SnackbarHostState() }

    // ============================
    // スナックバー表示
    // ============================

    LaunchedEffect(snackbarEvent.value) {

        // 未表示のイベントのみ表示し、表示完了で通知済みにする
        if (!isSnackbarConsumed.value) {
            // The `!!` holds because the flag is false only when the event is non-null.
            // showSnackbar suspends until the snackbar is dismissed or times out.
            snackbarHostState.showSnackbar(snackbarEvent.value!!.value.toSnackbarVisuals(context))
            // Runs only after showSnackbar returns. If the effect is cancelled first, because the
            // event changes or the screen leaves composition, this line is skipped and the event
            // stays unconsumed.
            snackbarEvent.value?.consume()
        }
    }

    // ============================
    // 戻る操作
    // ============================

    // モーダル表示中はモーダルを閉じ、それ以外は画面を閉じる
    BackHandler {
        // Reads the state at the moment back is pressed. A ContentReady state with the entry or
        // report sheet open calls refresh instead of leaving. NoEntry and the initial state finish
        // the screen. Any other modal type does nothing, and the back press is still intercepted.
        when (val state = uiState.value) {
            is UiState.ContentReady -> when (state.modalBottomSheetType) {
                is EntryAction.NoEntry -> viewModel.navigate(Destination.Finish)
                is EntryAction.EntryDialog -> viewModel.refresh()
                is EntryAction.ReportEntry -> viewModel.refresh()
                else -> Unit
            }

            is UiState.InitialUiState -> viewModel.navigate(Destination.Finish)
        }
    }

    // Reports the EVENT_DETAIL screen through the shared tracker.
    ScreenTrack(screenTracker = screenTracker, screen = AnalyticsScreen.EVENT_DETAIL)

    // ============================
    // UI Container
    // ============================

    EventDetailContent(
        uiState = uiState.value,
        loadState = loadState.value,
        snackbarHostState = snackbarHostState,
        onReload = { viewModel.reload() },
        onFollowClick = { viewModel.follow() },
        onUnfollowClick = { viewModel.unfollow() },
        onShareClick = { viewModel.share() },
        onHashtagClick = { hashtag -> viewModel.searchHashtag(hashtag, context) },
        onWebUrlClick = { webUrl -> viewModel.openWebUrl(webUrl) },
        onJournalClick = { viewModel.navigate(Destination.JournalDetail(it.journalId)) },
        onOrganizerClick = { viewModel.openOrganizer() },
        onWatchSelect = { viewModel.updateWatch(it) },
        onEntryClick = { viewModel.openEntryDialog() },
        onEntryConfirm = { viewModel.submitEntry() },
        onEntryCancel = { viewModel.cancelEntry() },
        onBack = { viewModel.navigate(Destination.Finish) },
        onCopyLinkClick = { viewModel.copyLink() },
        onReportClick = { viewModel.openReport() },
        onReportSubmit = { label, comment -> viewModel.report(label, comment) },
        onAvatarSelect = { viewModel.selectAvatar(it.avatarId) },
        onModalDismiss = { viewModel.refresh() },
        onNotificationClick = { viewModel.toggleNotification() },
        onJournalViewAllClick = { viewModel.openJournalContentList() },
        onFollowerCountClick = { viewModel.openOwnerFollowers() },
        onTicketingClick = { viewModel.openTicketingPage() },
        onPortalClick = { viewModel.createPortal() },
        screenTracker = screenTracker
    )
}

// ======================================================
// Scaffold 本体
// ======================================================

@Composable
fun EventDetailScaffold(
    modifier: Modifier = Modifier,
    uiState: UiState,
    loadState: LoadState,
    snackbarHostState: SnackbarHostState,
    onReload: () -> Unit,
    onFollowClick: () -> Unit,
    onUnfollowClick: () -> Unit,
    onShareClick: () -> Unit,
    onHashtagClick: (String) -> Unit,
    onWebUrlClick: (String) -> Unit,
    onJournalClick: (EventJournal) -> Unit,
    onOrganizerClick: () -> Unit,
    onWatchSelect: (EventWatch) -> Unit,
    onEntryClick: () -> Unit,
    onEntryConfirm: () -> Unit,
    onEntryCancel: () -> Unit,
    onBack: () -> Unit,
    onCopyLinkClick: () -> Unit,
    onReportClick: () -> Unit,
    onNotificationClick: () -> Unit,
    onJournalViewAllClick: () -> Unit,
    onFollowerCountClick: () -> Unit,
    onTicketingClick: () -> Unit,
    onPortalClick: () -> Unit,
) {

    // トップバーのメニュー展開状態
    val isMenuExpanded = remember { mutableStateOf(false) }

    // The slots depend on the state type: the top bar is always shown, the bottom bar only for
    // ContentReady, and the body switches between skeleton and detail.
    Scaffold(
        modifier = modifier.fillMaxSize(),
        topBar = {
            ScaffoldScreen(title = "", onBack = onBack) {
                // AppBarContent returns a lambda that is invoked with the app bar's receiver
                // scope. The remembered menu flag is passed in so the menu's open state survives
                // recomposition.
                AppBarContent(uiState, onShareClick, isMenuExpanded, onReportClick).invoke(this)
            }
        },
        bottomBar = {
            if (uiState is UiState.ContentReady) {
                // Only ready content has an event detail to act on, so no bottom bar appears
                // during the skeleton phase.
                Column {
                    // Separates the action row from the scrolling content above it.
                    HorizontalDivider(color = DividerColor)
                    // Receives the event detail, whether the portal button is visible, and the
                    // watch, ticketing, portal and entry callbacks, passed by position.
                    EventDetailActions(
                        uiState.eventDetail,
                        uiState.isPortalButtonVisible,
                        onWatchSelect,
                        onTicketingClick,
                        onPortalClick,
                        onEntryClick
                    )
                }
            }
        },
        snackbarHost = {
            SnackbarHost(snackbarHostState, snackbar = { Snackbar(it) })
        }
    ) { contentPadding ->

        when (uiState) {

            is UiState.InitialUiState ->
                EventDetailSkeleton(Modifier, contentPadding)

            is UiState.ContentReady ->
                Box {
                    // The scaffold padding keeps the detail clear of the top and bottom bars.
                    EventDetailComposables(
                        Modifier.padding(contentPadding),
                        uiState,
                        onReload,
                        onOrganizerClick,
                        onFollowClick,
                        onUnfollowClick,
                        onHashtagClick,
                        onWebUrlClick,
                        onJournalClick,
                        onJournalViewAllClick,
                        onFollowerCountClick
                    )

                    // Drawn after the content in the same Box, so the indicator sits on top.
                    // During InitialUiState the skeleton is shown instead, whatever the load
                    // state.
                    if (loadState is LoadState.Loading) {

                        // ローディング表示
                        LoadingIndicator(Modifier.padding(contentPadding))
                    }
                }
        }
    }
}

// ======================================================
// BottomSheet群
// ======================================================

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun EventDetailContent(
    uiState: UiState,
    loadState: LoadState,
    snackbarHostState: SnackbarHostState,
    onReload: () -> Unit,
    onFollowClick: () -> Unit,
    onUnfollowClick: () -> Unit,
    onShareClick: () -> Unit,
    onHashtagClick: (String) -> Unit,
    onWebUrlClick: (String) -> Unit,
    onJournalClick: (EventJournal) -> Unit,
    onOrganizerClick: () -> Unit,
    onWatchSelect: (EventWatch) -> Unit,
    onEntryClick: () -> Unit,
    onEntryConfirm: () -> Unit,
    onEntryCancel: () -> Unit,
    onBack: () -> Unit,
    onCopyLinkClick: () -> Unit,
    onReportClick: () -> Unit,
    onReportSubmit: (String, String) -> Unit,
    onAvatarSelect: (AvatarInfo) -> Unit,
    onModalDismiss: () -> Unit,
    onNotificationClick: () -> Unit,
    onJournalViewAllClick: () -> Unit,
    onFollowerCountClick: () -> Unit,
    onTicketingClick: () -> Unit,
    onPortalClick: () -> Unit,
    screenTracker: ScreenViewTracker,
) {
    // A single sheet state is shared by both sheets, which is possible because the modal type
    // holds one value at a time. skipPartiallyExpanded makes a sheet open straight to full height.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    // The scope is tied to this composition and is handed only to the entry dialog body.
    val scope = rememberCoroutineScope()

    // ================================
    // 参加申し込みモーダル
    // ================================
    if (uiState is UiState.ContentReady) {
        val modal = uiState.modalBottomSheetType
        // The picker is seeded with the first avatar whose selected flag is set. If the list has
        // no selected avatar, `first` throws NoSuchElementException, so at least one must be
        // selected.
        if (modal is EntryAction.EntryDialog) {

            // 選択中のアバターで初期化する
            val avatarPickerState = rememberAvatarPickerState(modal.entryDialogParam.avatars.first { it.selected })

            // Uses square corners and no tonal elevation. Zero content insets stop the sheet from
            // adding system-bar padding itself. Dismissing the sheet goes to onModalDismiss, which
            // EventDetailScreen maps to refresh.
            ModalBottomSheet(
                onDismissRequest = onModalDismiss,
                sheetState = sheetState,
                shape = RoundedCornerShape(0.dp),
                tonalElevation = 0.dp,
                dragHandle = { BottomSheetDefaults.DragHandle() },
                contentWindowInsets = { WindowInsets(0.dp) }
            ) {
                // The header callback receives a nullable avatar. A non-null avatar is sent to
                // onAvatarSelect before onEntryConfirm, so the selection is recorded before
                // submission; a null avatar only confirms. The body delegates to the
                // seven-argument EventDetailContent overload.
                ContentWithFooter(
                    { EventDetailHeaderContent(avatarPickerState, uiState, { it?.let(onAvatarSelect); onEntryConfirm() }, onPortalClick) },
                    { EventDetailContent(it, avatarPickerState, uiState, screenTracker, scope, sheetState, onModalDismiss) }
                )
            }
        }
    }

    // ================================
    // 報告モーダル
    // ================================
    if (uiState is UiState.ContentReady && uiState.modalBottomSheetType is EntryAction.ReportEntry) {
        // Logs the report screen view under the EventDetailActivity name whenever this branch is
        // composed.
        screenTracker.trackScreenView("EventDetailActivity", AnalyticsScreen.MESSAGE_THREAD_REPORT)

        // Uses the same sheet styling as the entry dialog but keeps the default content insets. A
        // chosen label and comment go to onReportSubmit.
        ModalBottomSheet(
            onDismissRequest = onModalDismiss,
            sheetState = sheetState,
            shape = RoundedCornerShape(0.dp),
            tonalElevation = 0.dp,
            dragHandle = { BottomSheetDefaults.DragHandle() }
        ) {

            // レポートアイテムの表示
            ReportScreen(
                reportDisplayItems = arrayOf(

                    // 著作権・商標権と第三者の権利侵害
                    ReportDisplayItem(
                        stringResource(R.string.report_type_thirdparty),
                        stringResource(R.string.store_report_reason_reproduction_example)
                    ),

                    // 公序良俗に反する内容
                    ReportDisplayItem(
                        stringResource(R.string.report_type_inappropriate2),
                        stringResource(R.string.report_type_inappropriate2_example)
                    ),

                    // スパム行為
                    ReportDisplayItem(
                        stringResource(R.string.report_type_spam),
                        stringResource(R.string.report_type_spam_example)
                    )
                ),
                onClickSendReport = onReportSubmit,
            )
        }
    }

    // Composed after any sheet and in every state, so the screen stays beneath an open modal.
    // Several callbacks, such as onReportSubmit, onAvatarSelect and onModalDismiss, are used by
    // the sheets above and are not passed on.
    EventDetailScaffold(
        Modifier,
        uiState,
        loadState,
        snackbarHostState,
        onReload,
        onFollowClick,
        onUnfollowClick,
        onShareClick,
        onHashtagClick,
        onWebUrlClick,
        onJournalClick,
        onOrganizerClick,
        onWatchSelect,
        onEntryClick,
        onEntryConfirm,
        onEntryCancel,
        onBack,
        onCopyLinkClick,
        onReportClick,
        onNotificationClick,
        onJournalViewAllClick,
        onFollowerCountClick,
        onTicketingClick,
        onPortalClick
    )
}

// ======================================================
// アバター選択
// ======================================================

@Composable
fun EntryAvatarSelection(
    contentPadding: PaddingValues,
    avatars: List<AvatarInfo>,
    onClose: () -> Unit,
    onCreateAvatar: () -> Unit,
    onAvatarClick: (AvatarInfo) -> Unit,
    selectedAvatar: AvatarInfo,
    eventListing: Listing.EventListing,
    screenTracker: EntryDialogScreenTracker,
    avatarEvent: AvatarEvent,
) {
    // EntryDialogContent, imported under this alias, receives its arguments by position. The
    // trailing lambda supplies the dialog header.
    AvatarSelectList(
        contentPadding,
        avatarEvent,
        avatars,
        selectedAvatar,
        screenTracker,
        onAvatarClick,
        onCreateAvatar
    ) {
        // The header uses the same padding as the list and owns the close action.
        EntryDialogHeader(contentPadding, eventListing, onClose)
    }
}

// ======================================================
// 通知バナー表示
// ======================================================

@Composable
fun EventNotificationBanner(text: String) {

    // The full-width outer box centers the pill horizontally, and the bottom padding leaves a 4 dp
    // gap below it.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(bottom = 4.dp),
        contentAlignment = Alignment.Center
    ) {

        // wrapContentWidth sizes the pill to its icon and text. The background comes before the
        // padding, so the color also covers the 16/8 dp padding. RoundedCornerShape(50) means 50
        // percent corners, which gives fully rounded ends.
        Row(
            modifier = Modifier
                .wrapContentWidth(Alignment.CenterHorizontally)
                .background(SnackbarDefaults.color, RoundedCornerShape(50))
                .padding(horizontal = 16.dp, vertical = 8.dp),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {

            // A null content description marks the icon as decorative, so the text carries the
            // meaning for accessibility.
            Icon(
                Icons.Filled.NotificationsActive,
                null,
                Modifier.size(20.dp),
                tint = BannerContentColor
            )

            // An 8 dp gap separates the icon from the text.
            Spacer(Modifier.size(8.dp))

            // Uses the same banner color as the icon so the two read as one unit on the
            // snackbar-colored background.
            Text(
                text,
                color = BannerContentColor,
                fontSize = 12.sp,
                textAlign = TextAlign.Center
            )
        }
    }
}
