/*
 * Renders a message thread with Jetpack Compose and wires it to MessageThreadViewModel.
 * MessageThreadScreen collects the view model's UiState and its two event flows (errors and scroll
 * requests), turning them into snackbars and list scrolling. It then hands the state and a set of
 * callbacks to MessageThreadContent, which draws the thread or an empty scaffold and, when a
 * report is pending, a report bottom sheet. User actions travel back up as view model calls, and
 * the view model's next UiState flows down again. The snackbar host and list state are created
 * once here and shared downward, so the effects and the message list act on the same instances.
 */
package mu.cluster.app.ui.messagethread

import app.analytics2.Analytics
import app.analytics2.AnalyticsEvent
import app.analytics2.AnalyticsParam
import app.analytics2.AnalyticsScreen
import app.analytics2.ScreenViewTracker
import android.util.Log
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.chat.messages.MessageThreadContent as MessageThreadBody
import app.report.ReportDisplayItem
import app.report.ReportScreen
import app.report.screenTrackEffect as ScreenTrack
import app.report.showScaffold
import mu.cluster.app.R
import mu.cluster.app.ui.messagethread.MessageThreadViewModel.Destination
import mu.cluster.app.ui.messagethread.MessageThreadViewModel.ModalBottomSheetType
import mu.cluster.app.ui.messagethread.MessageThreadViewModel.UiState

@Composable
fun MessageThreadScreen(
    viewModel: MessageThreadViewModel,
    screenTracker: ScreenViewTracker
) {

    val lifecycleOwner = LocalLifecycleOwner.current
    // Because uiState is a delegated State, the lambdas below read the current value when they
    // run, not the value from the composition that created them, so onMenuClick always uses the
    // latest threadId.
    val uiState by viewModel.uiState.collectAsState()
    val listState = rememberLazyListState()
    val snackbarHostState = remember { SnackbarHostState() }

    // Both strings are resolved during composition because stringResource is composable and cannot
    // be called inside the coroutines below.
    val messageLoadingErrorMsg = stringResource(R.string.message_loading_failure)
    val reportSuccessfulMsg = stringResource(R.string.report_dialog_thanks_title)

    // The effect is keyed on the remembered SnackbarHostState, so while the flag stays true the
    // snackbar is launched only once. When the flag turns false the effect leaves composition and
    // its coroutine is cancelled. If the flag becomes true again, a new effect runs.
    if ((uiState as? UiState.ContentIsReady)?.showReportFeedbackMessage == true) {
        LaunchedEffect(snackbarHostState) {
            snackbarHostState.showSnackbar(message = reportSuccessfulMsg)
        }
    }

    // Back first closes an open report sheet. With no sheet open, or in Init, it finishes the
    // screen.
    BackHandler {
        when (val state = uiState) {
            is UiState.ContentIsReady -> {
                when (state.modalBottomSheetType) {
                    ModalBottomSheetType.None -> viewModel.navigate(Destination.Finish)
                    is ModalBottomSheetType.Report -> viewModel.hideModal()
                }
            }
            is UiState.Init -> viewModel.navigate(Destination.Finish)
        }
    }

    // Collect errors
    LaunchedEffect(lifecycleOwner) {
        // Collection runs only while the lifecycle is at least STARTED. It is cancelled when the
        // screen stops and restarted when it starts again.
        lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            viewModel.errorEventsView.collect { error ->
                snackbarHostState.showSnackbar(messageLoadingErrorMsg)
                Log.getStackTraceString(error)
            }
        }
    }

    // Scroll back to the first item whenever the view model asks for it
    LaunchedEffect(lifecycleOwner) {
        lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            viewModel.loadRequestsView.collect {
                // Index 0 is the first item in list order. With the newest-first ordering used by
                // the thread, that item is the newest message.
                listState.animateScrollToItem(0)
            }
        }
    }

    ScreenTrack(screenTracker = screenTracker, screen = AnalyticsScreen.MESSAGE_THREAD)

    // The deeplink callbacks log an analytics event with the deeplink string before navigating.
    // The plain URL callback navigates to Browse without logging.
    MessageThreadContent(
        state = uiState,
        screenTracker = screenTracker,
        snackbarHostState = snackbarHostState,
        listState = listState,
        onBackClick = { viewModel.navigate(Destination.Finish) },
        onMenuClick = { viewModel.navigate(Destination.ThreadSetting(uiState.threadId)) },
        onLoadOlderMessages = { viewModel.refreshOlderMessages(it) },
        onInputChanged = viewModel::updateInputText,
        onSendMessage = { viewModel.sendMessage(it) },
        onDeeplinkExpandMessage = {
            Analytics.EventTracker.logEvent(
                AnalyticsEvent.MESSAGE_THREAD_URL_EXPAND_MESSAGE_CLICK, 
                AnalyticsParam("deeplink", it)
            )
            viewModel.navigate(Destination.Deeplink(it))
        },
        onDeeplinkJoin = {
            Analytics.EventTracker.logEvent(
                AnalyticsEvent.MESSAGE_THREAD_URL_EXPAND_MESSAGE_JOIN_CLICK, 
                AnalyticsParam("deeplink", it)
            )
            viewModel.navigate(Destination.Deeplink(it))
        },
        onUrlClick = { viewModel.navigate(Destination.Browse(it)) },
        onDeeplinkHomeCraft = {
            Analytics.EventTracker.logEvent(
                AnalyticsEvent.MESSAGE_THREAD_URL_EXPAND_MESSAGE_JOIN_CLICK, 
                AnalyticsParam("deeplink", it)
            )
            viewModel.navigate(Destination.HomeCraft(it))
        },
        onReportMessage = { messageId ->
            viewModel.reportMessage(messageId)
        },
        onReportSubmit = { selectedReportType, details ->
            val currentState = uiState
            if (currentState is UiState.ContentIsReady && currentState.modalBottomSheetType is ModalBottomSheetType.Report) {
                // This runs only while the Report sheet is open, since the sheet's message id
                // comes from that state. Otherwise the submit is ignored. The Long message id is
                // sent as a String, and reportType is the first string that ReportScreen passes to
                // onClickSendReport.
                viewModel.submitReport(
                    messageId = currentState.modalBottomSheetType.messageId.toString(),
                    details = details,
                    reportType = selectedReportType
                )
            }
        },
        onHideModal = { viewModel.hideModal() }
    )
}

/**
 * Wraps content in a Material3 Scaffold whose top bar comes from showScaffold. It has a back arrow
 * and actions built by calling invoke on AppBarContent(onMenuClick). The content lambda receives
 * the scaffold's inner padding.
 */
@Composable
fun MessageThreadScaffold(
    title: String,
    onBackClick: () -> Unit,
    onMenuClick: () -> Unit,
    content: @Composable (PaddingValues) -> Unit
) {
    Scaffold(
        topBar = {
            showScaffold(
                title = title,
                onClickNavigationArrowBack = onBackClick,
                actions = { with(AppBarContent(onMenuClick)) { invoke() } }
            )
        },
        content = content
    )
}

/**
 * Stateless renderer: it draws only from state and reports every interaction through its
 * callbacks. The report sheet is composed in addition to the thread scaffold, not instead of it.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun MessageThreadContent(
    state: UiState,
    screenTracker: ScreenViewTracker,
    snackbarHostState: SnackbarHostState,
    listState: LazyListState,
    onBackClick: () -> Unit,
    onMenuClick: () -> Unit,
    onReportMessage: (Long) -> Unit,
    onDeeplinkExpandMessage: (String) -> Unit,
    onDeeplinkJoin: (String) -> Unit,
    onUrlClick: (String) -> Unit,
    onDeeplinkHomeCraft: (String) -> Unit,
    onInputChanged: (String) -> Unit,
    onSendMessage: (String) -> Unit,
    onLoadOlderMessages: (Long) -> Unit,
    onReportSubmit: (String, String) -> Unit,
    onHideModal: () -> Unit
) {
    if (state is UiState.ContentIsReady && state.modalBottomSheetType is ModalBottomSheetType.Report) {
        // This call sits directly in the composition path, so it runs on every recomposition of
        // this branch while the sheet is shown, not once per opening.
        screenTracker.trackScreenView("MessageThreadActivity", AnalyticsScreen.MESSAGE_THREAD_REPORT)
        // skipPartiallyExpanded makes the sheet open fully expanded. The square shape, zero
        // elevation and empty dragHandle remove the default sheet chrome.
        val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
        ModalBottomSheet(
            onDismissRequest = onHideModal,
            sheetState = sheetState,
            shape = RoundedCornerShape(0.dp),
            tonalElevation = 0.dp,
            dragHandle = {}
        ) {
            // The three report types are offered in this fixed order, each with a title and an
            // example placeholder. The user's choice and typed details come back through
            // onClickSendReport.
            ReportScreen(
                reportDisplayItems = arrayOf(
                    ReportDisplayItem(
                        displayTitle = stringResource(R.string.report_type_fraud_spam),
                        placeholder = stringResource(R.string.report_type_fraud_spam_example2)
                    ),
                    ReportDisplayItem(
                        displayTitle = stringResource(R.string.report_type_offensive),
                        placeholder = stringResource(R.string.report_type_offensive_example2)
                    ),
                    ReportDisplayItem(
                        displayTitle = stringResource(R.string.report_type_inappropriate),
                        placeholder = stringResource(R.string.report_type_inappropriate_example)
                    )
                ),
                onClickSendReport = onReportSubmit
            )
        }
    }

    when (state) {
        is UiState.ContentIsReady -> {
            // isThreadEnabled controls whether sending is allowed. isFetchingOlderMessages is
            // passed as showNoBanner, so the banner's visibility follows the fetch state.
            MessageThreadScaffold(
                title = state.messageThread.threadTitle,
                onBackClick = onBackClick,
                onMenuClick = onMenuClick
            ) { innerPadding ->
                MessageThreadBody(
                    modifier = Modifier.padding(innerPadding),
                    canSend = state.messageThread.isThreadEnabled,
                    threadInfoType = state.messageThread.threadInfoType,
                    messages = state.messageThread.messages,
                    showNoBanner = state.messageThread.isFetchingOlderMessages,
                    snackbarHostState = snackbarHostState,
                    scrollState = listState,
                    inputText = state.messageThread.inputText,
                    onReportClick = onReportMessage,
                    onClickMessageCard = onDeeplinkExpandMessage,
                    onClickJoinButton = onDeeplinkJoin,
                    onClickAnnotationLink = onUrlClick,
                    onClickJoinHomeCraftButton = onDeeplinkHomeCraft,
                    onSendMessage = onSendMessage,
                    onInputValueChange = onInputChanged,
                    onRequestOlderMessages = {
                        // Older messages are requested relative to the oldest loaded message,
                        // the list's last (it is newest first), unless a fetch runs or none remain
                        if (!state.messageThread.isFetchingOlderMessages && state.messageThread.hasOlderMessages) {
                            // An empty message list sends no request. For example, with loaded ids
                            // [105, 104, 100], the call is onLoadOlderMessages(100).
                            state.messageThread.messages.lastOrNull()?.let { message ->
                                onLoadOlderMessages(message.id)
                            }
                        }
                    }
                )
            }
        }
        is UiState.Init -> {
            // Before content is ready the scaffold has an empty title and no body. Back and menu
            // still work, and the menu uses the threadId that every UiState exposes.
            MessageThreadScaffold(
                title = "",
                onBackClick = onBackClick,
                onMenuClick = onMenuClick
            ) { }
        }
    }
}
