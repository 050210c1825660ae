/*
 * Builds the message-thread settings screen in Compose. MessageThreadScreen collects the view
 * model's UI state and turns each user action into either a navigation call or a coroutine
 * launched in the view model scope. MessageThreadSettingScreen layers the report bottom sheet and
 * a thank-you snackbar over MessageThreadBody. MessageThreadBody shows a loading indicator until
 * the thread is ready and then shows the thread row.
 */
package mu.cluster.app.ui.messagethreadsetting

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewModelScope
import app.analytics2.AnalyticsScreen
import app.analytics2.ScreenViewTracker
import app.report.LoadingIndicator
import app.report.ReportDisplayItem
import app.report.ReportScreen
import app.report.screenTrackEffect
import app.report.showScaffold
import app.ui.content.ContentComposables
import kotlinx.coroutines.launch
import messagethread.MessageThreadRow
import mu.cluster.app.R
import mu.cluster.app.data.db.entity.UserEntity

/**
 * Stateless layout: the top bar arrow calls onBack, and the content switches on UiState, so Init
 * shows only a spinner and mute, report and user taps exist only in ContentIsReady.
 */
@Composable
internal fun MessageThreadBody(
    snackbarHostState: SnackbarHostState,
    uiState: MessageThreadSettingViewModel.UiState,
    onBack: () -> Unit,
    onMuteChange: (Boolean) -> Unit,
    onReport : () -> Unit,
    onUserClick : (UserEntity) -> Unit,
    ) {

    Scaffold(
        topBar = {
            showScaffold(
                title = stringResource(id = R.string.message_detail_title),
                onClickNavigationArrowBack = onBack
            )
        },
        snackbarHost = { SnackbarHost(snackbarHostState) },
        content = { innerPadding ->
            when (uiState) {
                is MessageThreadSettingViewModel.UiState.Init -> {
                    LoadingIndicator()
                }
                is MessageThreadSettingViewModel.UiState.ContentIsReady -> {
                    // The Scaffold's inner padding keeps the row clear of the top bar; isMute here
                    // is the optimistic value, so the toggle moves before the server answers.
                    MessageThreadRow(
                        modifier = Modifier.padding(innerPadding),
                        messageThread = uiState.messageThreadEntity,
                        onIsMuteChange = onMuteChange,
                        onClickReport = { onReport() },
                        onClickUser = onUserClick,
                        isMuted = uiState.isMute,
                    )
                }
            }
        }
    )
}


/**
 * Owns the snackbar host and the sheet state; both are remembered, so they survive recomposition
 * while uiState changes.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun MessageThreadSettingScreen(
    uiState: MessageThreadSettingViewModel.UiState,
    screenTracker: ScreenViewTracker,
    onBack: () -> Unit,
    onMuteChange: (Boolean) -> Unit,
    onReport: () -> Unit,
    onReportSubmit: (String, String) -> Unit,
    onDismiss: () -> Unit,
    onUserClick : (UserEntity) -> Unit,

    ) {
    val snackbarHostState = remember { SnackbarHostState() }
    val reportThanks = stringResource(id = R.string.report_dialog_thanks_title)
    // Only ContentIsReady carries the feedback flag; Init falls back to false, so no snackbar is
    // shown.
    val showReportFeedbackMessage =
        (uiState as? MessageThreadSettingViewModel.UiState.ContentIsReady)?.showReportFeedbackMessage ?: false
    val skipPartiallyExpanded = true
    // With the partial stop skipped, the sheet opens straight to full height, and dragging it down
    // hides it instead of halving it.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = skipPartiallyExpanded)
    if (showReportFeedbackMessage) {
        // The key is the remembered host, which never changes, so the snackbar shows once while
        // the flag stays true; if the flag drops to false and later rises again, the effect leaves
        // and re-enters composition and shows it again.
        LaunchedEffect(key1 = snackbarHostState) {
            snackbarHostState.showSnackbar(
                message = reportThanks,
                duration = SnackbarDuration.Short
            )
        }
    }
    if (uiState is MessageThreadSettingViewModel.UiState.ContentIsReady) {
        // The sheet is in composition only while the state asks for Report; setting the type back
        // to None, as HideModalCoroutine does, removes it.
        if (uiState.modalBottomSheetType == MessageThreadSettingViewModel.ModalBottomSheetType.Report) {
            screenTracker.trackScreenView(screenClass = "MessageThreadSettingActivity", screen = AnalyticsScreen.MESSAGE_THREAD_REPORT)
            ModalBottomSheet(
                onDismissRequest = { onDismiss() },
                sheetState = sheetState,
                shape = RoundedCornerShape(0.dp),
                tonalElevation = 0.dp,
                dragHandle = ContentComposables.contentLambda,
            ) {
                // Three report categories, each pairing a title string with an example string; the
                // array is rebuilt on each composition of the sheet.
                val reportExamples = arrayOf(
                    ReportDisplayItem(
                        stringResource(R.string.report_type_fraud_spam),
                        stringResource(R.string.report_type_fraud_spam_example2)
                    ),
                    ReportDisplayItem(
                        stringResource(R.string.report_type_offensive),
                        stringResource(R.string.report_type_offensive_example2)
                    ),
                    ReportDisplayItem(
                        stringResource(R.string.report_type_inappropriate),
                        stringResource(R.string.report_type_inappropriate_example)
                    )
                )
                // ReportScreen hands back two strings, which MessageThreadScreen passes to
                // ReportCoroutine as label and comment.
                ReportScreen(
                    reportDisplayItems = reportExamples,
                    onClickSendReport = onReportSubmit
                )
            }
        }
    }

    MessageThreadBody(
        snackbarHostState = snackbarHostState,
        uiState = uiState,
        onBack = onBack,
        onMuteChange = onMuteChange,
        onReport = onReport,
        onUserClick = onUserClick,
    )
}

/**
 * Binds the view model: each callback launches its work in viewModelScope with the shared
 * exceptionHandler, so the work continues across recomposition and uncaught errors go to that
 * handler.
 */
@Composable
internal fun MessageThreadScreen(
    viewModel: MessageThreadSettingViewModel,
    screenTracker: ScreenViewTracker,
    ) {
    // Each emission recomposes this function, and the lambdas below read uiState.value when they
    // are called, so they see the latest state.
    val uiState = viewModel.uiState.collectAsState()

    // Back closes an open report sheet first, otherwise leaves the screen.
    BackHandler(onBack = {
        when (uiState.value) {
            is MessageThreadSettingViewModel.UiState.ContentIsReady -> {
                // The cast is needed because State.value is a property read, which Kotlin cannot
                // smart cast after the outer check.
                when ((uiState.value as MessageThreadSettingViewModel.UiState.ContentIsReady).modalBottomSheetType) {
                    is MessageThreadSettingViewModel.ModalBottomSheetType.None -> {
                        viewModel.navigate(MessageThreadSettingViewModel.Destination.Finish)
                    }
                    is MessageThreadSettingViewModel.ModalBottomSheetType.Report -> {
                        viewModel.viewModelScope.launch(viewModel.exceptionHandler) {
                           HideModalCoroutine(viewModel).invoke()
                        }
                    }
                }
            }
            is MessageThreadSettingViewModel.UiState.Init -> {
                viewModel.navigate(MessageThreadSettingViewModel.Destination.Finish)
            }
        }
    })

    MessageThreadSettingScreen(
        uiState = uiState.value,
        onBack = { viewModel.navigate(MessageThreadSettingViewModel.Destination.Finish) },
        onMuteChange = { mute ->
                viewModel.viewModelScope.launch(viewModel.exceptionHandler) {
                   // Each toggle starts its own coroutine; EditThreadMuteCoroutine returns early
                   // when the state already matches the requested value.
                   EditThreadMuteCoroutine(viewModel, mute).invoke()
                }
        },
        onReport = {
            viewModel.viewModelScope.launch(viewModel.exceptionHandler) {
                OpenReportModalCoroutine(viewModel).run()
            }
        },
        onReportSubmit = { label: String, comment: String ->
            viewModel.viewModelScope.launch(viewModel.exceptionHandler) {
                ReportCoroutine(viewModel, label, comment).run()
            }
        },
        onDismiss = {
            viewModel.viewModelScope.launch(viewModel.exceptionHandler) {
                HideModalCoroutine(viewModel).invoke()
            }
        },
        onUserClick = { user: UserEntity ->
            viewModel.navigate(MessageThreadSettingViewModel.Destination.UserDetail(user.username))
        },
        screenTracker = screenTracker,
    )
    // Tracks the detail screen view; the report sheet is tracked under its own screen value.
    screenTrackEffect(screenTracker = screenTracker, screen = AnalyticsScreen.MESSAGE_THREAD_DETAIL)
}
