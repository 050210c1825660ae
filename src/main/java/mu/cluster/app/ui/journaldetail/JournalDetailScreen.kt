/*
 * Builds the journal detail screen in Compose from the state and event flows of
 * JournalDetailViewModel. JournalDetailScreen collects those flows, shows success messages as
 * snackbars, records the screen view and routes each user action to a view model method.
 * JournalDetailContent wraps the body in a scaffold with a top bar and snackbar host. It stacks a
 * loading overlay above the body and opens a report-type bottom sheet while a report event is
 * pending. Both the snackbar messages and the report events are Consumable values, and each is
 * consumed once handled.
 */
package mu.cluster.app.ui.journaldetail

import app.analytics2.AnalyticsScreen
import app.analytics2.ScreenViewTracker
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import app.ui.common.Consumable
import app.ui.common.Journal
import app.ui.common.Journal.Author
import app.ui.common.Journal.Location
import androidx.compose.foundation.layout.Box as ContentContainer
import app.report.ClusterAppBar as DetailTopBar
import app.report.LoadingScreen
import app.report.reportTypeSelector as ReportTypeSelector
import app.report.screenTrackEffect as ScreenTrackEffect
import kotlinx.coroutines.flow.StateFlow
import mu.cluster.app.ui.journaldetail.ContentState as JournalDetailState
import mu.cluster.app.R
import mu.cluster.app.model.JournalLike
import sheet.rememberConsumableSheetState

/**
 * Places content inside a Scaffold whose top bar shows the detail title and a back action with no
 * extra actions. The inner padding the scaffold computes is handed to content so the body can stay
 * clear of the bars.
 */
@Composable
fun JournalDetailScaffold(
    modifier: Modifier = Modifier,
    snackbarHostState: SnackbarHostState,
    onBack: () -> Unit,
    content: @Composable (PaddingValues) -> Unit,
) {
    Scaffold(
        modifier = modifier,
        topBar = {
            DetailTopBar(
                title = stringResource(id = R.string.feed_detail_page_title),
                onBack = onBack,
                actions = {},
            )
        },
        snackbarHost = { SnackbarHost(snackbarHostState) },
    ) { innerPadding ->
        content(innerPadding)
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun JournalDetailContent(
    state: JournalDetailState,
    snackbarHostState: SnackbarHostState,
    reportEvent: StateFlow<Consumable<JournalDetailViewModel.ReportEvent>>,
    onBack: () -> Unit,
    onJournalClick: (Journal) -> Unit,
    onAuthorClick: (Author) -> Unit,
    onLikeClick: (Journal) -> Unit,
    onShareClick: (Journal) -> Unit,
    onLocationClick: (Location) -> Unit,
    onMoreClick: (Journal) -> Unit,
    onRetry: () -> Unit,
    onReport: (String, String) -> Unit,
    onCommentClick: (Journal) -> Unit,
    onLikerClick: (JournalLike) -> Unit,
    onOpenJournal: (Journal) -> Unit,
    onFollowClick: (Author) -> Unit,
) {
    // The sheet state is remembered from the current consumable report event, so a newly emitted
    // event produces a new sheet state.
    val reportEventState = reportEvent.collectAsState()
    val reportSheet = rememberConsumableSheetState(reportEventState.value)

    // The report sheet is shown only while the pending event asks for the report types.
    if (reportSheet.isVisible && reportEventState.value.value is JournalDetailViewModel.ReportEvent.Report) {
        // Dismissing the sheet consumes the pending event so it counts as handled. The sheet has
        // square corners, no drag handle and zero window insets.
        ModalBottomSheet(
            onDismissRequest = { reportEventState.value.consume() },
            sheetState = reportSheet.sheetState,
            shape = RoundedCornerShape(0.dp),
            tonalElevation = 0.dp,
            dragHandle = {},
            contentWindowInsets = { WindowInsets(0.dp, 0.dp, 0.dp, 0.dp) },
        ) {
            ReportTypeSelector(
                Modifier,
                { reportLabel, comment ->
                    reportEventState.value.consume()
                    onReport(reportLabel, comment)
                },
            )
        }
    }

    // The Box stacks its children, so the loading screen, composed after the scaffold, draws on
    // top of it.
    Box(modifier = Modifier.fillMaxSize()) {
        JournalDetailScaffold(
            modifier = Modifier
                .statusBarsPadding()
                .navigationBarsPadding(),
            snackbarHostState = snackbarHostState,
            onBack = onBack,
        ) { innerPadding ->
            ContentContainer {
                JournalDetailBody(
                    state = state,
                    innerPadding = innerPadding,
                    onJournalClick = onJournalClick,
                    onAuthorClick = onAuthorClick,
                    onLikeClick = onLikeClick,
                    onShareClick = onShareClick,
                    onLocationClick = onLocationClick,
                    onMoreClick = onMoreClick,
                    onRetry = onRetry,
                    onCommentClick = onCommentClick,
                    onLikerClick = onLikerClick,
                    onOpenJournal = onOpenJournal,
                    onFollowClick = onFollowClick,
                )
            }
        }

        // The overlay only covers the body. The scaffold and body stay composed underneath it
        // while isOverlayLoading is true.
        if (state.isOverlayLoading) {
            LoadingScreen()
        }
    }
}

@Composable
internal fun JournalDetailScreen(
    viewModel: JournalDetailViewModel,
    screenTracker: ScreenViewTracker,
) {
    // The context resolves the string resource id that each success message carries.
    val context = LocalContext.current
    val systemUiController = rememberSystemUiController()

    val state = viewModel.uiState.collectAsState()
    val snackbarHostState = remember { SnackbarHostState() }
    val successMessageState = viewModel.items.collectAsState()
    // Keyed on the consumable itself, so a fresh derived state is built whenever the flow emits a
    // new message object.
    val isMessageConsumed = remember(successMessageState.value) {
        derivedStateOf { successMessageState.value.isConsumed() }
    }

    // SideEffect runs after every successful composition, so white system bars with dark icons are
    // reapplied on each recomposition.
    SideEffect {
        systemUiController.setSystemBarsColor(Color.White, darkIcons = true)
    }

    // The effect restarts for each new message object. showSnackbar suspends until the Short
    // snackbar is dismissed or times out, and only then is the message consumed. If a newer
    // message cancels this effect first, the consume call for the older message is never reached.
    LaunchedEffect(successMessageState.value) {
        if (!isMessageConsumed.value) {
            val stringMessage = context.getString(successMessageState.value.value)
            snackbarHostState.showSnackbar(
                message = stringMessage,
                duration = SnackbarDuration.Short
            )
            successMessageState.value.consume()
        }
    }

    // Records a view of the journal detail screen with the given tracker.
    ScreenTrackEffect(
        screenTracker = screenTracker,
        screen = AnalyticsScreen.JOURNAL_DETAIL,
    )

    // Back and OpenJournal go through onEvent as events, and OpenJournal passes only the journal's
    // id. Every other callback is a direct method reference on the view model.
    JournalDetailContent(
        state = state.value,
        snackbarHostState = snackbarHostState,
        reportEvent = viewModel.reportState,
        onBack = { viewModel.onEvent(JournalDetailViewModel.Event.Back) },
        onJournalClick = viewModel::selectJournal,
        onAuthorClick = viewModel::openAuthor,
        onLikeClick = viewModel::likeJournal,
        onShareClick = viewModel::shareJournal,
        onLocationClick = viewModel::openLocation,
        onMoreClick = viewModel::openMenu,
        onRetry = viewModel::retry,
        onReport = viewModel::reportJournal,
        onCommentClick = viewModel::openComments,
        onLikerClick = viewModel::openLiker,
        onOpenJournal = { journal ->
            viewModel.onEvent(JournalDetailViewModel.Event.OpenJournal(journal.journalId))
        },
        onFollowClick = viewModel::followAuthor,
    )
}
