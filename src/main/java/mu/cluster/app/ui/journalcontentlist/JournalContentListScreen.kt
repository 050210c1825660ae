/*
 * Connects JournalContentListViewModel to the journal list UI. JournalContentListScreen collects
 * the view model's screen, snackbar and report-dialog state. It passes them to a stateless body,
 * along with callbacks that forward each user action to a view model method. The body shows a
 * report bottom sheet when the report effect holds a Report. Inside a titled scaffold, it switches
 * between a loading view and the journal list according to the screen state. Snackbar effects are
 * shown from a LaunchedEffect keyed on the current effect and consumed afterwards, while a
 * SideEffect keeps the system bars transparent.
 */
package mu.cluster.app.ui.journalcontentlist

import app.analytics2.ScreenViewTracker
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import app.ui.common.Consumable
import app.ui.common.Journal
import app.ui.common.JournalReport
import app.report.ClusterAppBar
import app.report.reportTypeSelector as ReportTypeSelector
import app.report.screenTrackEffect as TrackScreen
import app.report.LoadingContent
import app.ui.journalcontent.JournalContentList
import app.ui.common.ConsumableEvents
import mu.cluster.app.model.JournalLike
import sheet.rememberConsumableSheetState
import snackbar.toVisuals

@Composable
fun JournalContentListScreen(
    viewModel: JournalContentListViewModel,
    screenTracker: ScreenViewTracker,
) {
    val context = LocalContext.current
    val systemUiController = rememberSystemUiController()
    val snackbarHostState = remember { SnackbarHostState() }
    // Collected without lifecycle awareness, unlike the two effect flows below, which stop
    // collecting while the screen is below the started state.
    val screenState by viewModel.screenState.collectAsState()
    val effectState by viewModel.postponeSnackbarState.collectAsStateWithLifecycle()
    // True when there is no pending effect or it is already consumed. It is rebuilt whenever a new
    // effect object arrives, so the LaunchedEffect below acts only on unconsumed ones.
    val screenEffectState by remember(effectState) { derivedStateOf { effectState?.isConsumed() ?: true } }
    val reportDialogEffectState by viewModel.reportDialogStateHolder.collectAsStateWithLifecycle()

    JournalContentListScreenBody(
        snackbarHostState = snackbarHostState,
        screenState = screenState,
        effect = reportDialogEffectState ?: ConsumableEvents.consumed(),
        onBack = { viewModel.navigate(JournalContentListViewModel.NavigationEvent.Finish) },
        onRefresh = { viewModel.refresh() },
        onReport = { viewModel.onReportClick(it) },
        onAuthor = { viewModel.onAuthorClick(it) },
        onJournalId = { viewModel.onJournalClick(it) },
        onLocation = { viewModel.onLocationClick(it) },
        onPreview = { viewModel.onPreviewClick(it) },
        onUser = { viewModel.deleteJournal(it) },
        onReportSubmit = { viewModel.submitReport(it) },
        onLike = { viewModel.hideJournal(it) },
        onLikeError = { viewModel.onJournalLikeClick(it) },
        onError = { viewModel.onError(it) },
    )
    // Screen tracking starts only once the state carries a screen value.
    screenState.screen?.let { TrackScreen(screenTracker = screenTracker, screen = it) }

    // Shows a pending snackbar message once, then marks it as consumed.
    LaunchedEffect(effectState) {
        if (!screenEffectState) {
            // The non-null assertion holds because screenEffectState is false only when
            // effectState is non-null.
            val visuals = effectState!!.value.toVisuals(context)
            snackbarHostState.showSnackbar(
                message = visuals.message,
                actionLabel = visuals.actionLabel,
                duration = visuals.duration,
            )
            // showSnackbar suspends until the snackbar is dismissed or its action is tapped, so
            // consumption happens only after it was shown. If the key changes first, the coroutine
            // is cancelled and this line is skipped.
            effectState?.consume()
        }
    }

    SideEffect {
        // Runs after every successful recomposition, reapplying transparent system bars with dark
        // icons.
        systemUiController.setSystemBarsColor(color = Color.Transparent, darkIcons = true)
    }
}

@Composable
fun TitledScaffold(
    modifier: Modifier = Modifier,
    snackbarHostState: SnackbarHostState,
    title: String,
    onBack: () -> Unit,
    content: @Composable (PaddingValues) -> Unit,
) {
    // The app bar gets an empty actions slot, and snackbars from the passed host appear in this
    // scaffold.
    Scaffold(
        modifier = modifier,
        topBar = {
            ClusterAppBar(
                title = title,
                onBack = onBack,
                actions = {},
            )
        },
        snackbarHost = { SnackbarHost(snackbarHostState) },
        content = content,
    )
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun JournalContentListScreenBody(
    snackbarHostState: SnackbarHostState,
    screenState: ScreenState,
    effect: Consumable<JournalContentListViewModel.Effect>,
    onBack: () -> Unit,
    onRefresh: () -> Unit,
    onReport: (Journal) -> Unit,
    onAuthor: (Journal.Author) -> Unit,
    onJournalId: (String) -> Unit,
    onLocation: (Journal.Location) -> Unit,
    onPreview: (Journal) -> Unit,
    onUser: (Journal) -> Unit,
    onReportSubmit: (JournalReport) -> Unit,
    onLike: (Journal) -> Unit,
    onLikeError: (JournalLike) -> Unit,
    onError: (Throwable?) -> Unit,
) {
    val reportSheetState = rememberConsumableSheetState(effect)
    // The sheet appears only while the sheet state is visible and the effect holds a Report; other
    // effect types render nothing here.
    if (reportSheetState.isVisible) {
        val sheet = effect.value
        if (sheet is JournalContentListViewModel.Effect.Report) {
            // Dismissing the sheet consumes the effect. The sheet has no drag handle, corner
            // rounding, elevation or window insets.
            ModalBottomSheet(
                onDismissRequest = { effect.consume() },
                sheetState = reportSheetState.sheetState,
                shape = RoundedCornerShape(0.dp),
                tonalElevation = 0.dp,
                dragHandle = {},
                contentWindowInsets = { WindowInsets(0, 0, 0, 0) },
            ) {
                // Each send combines the chosen report type and detail with the journal carried by
                // the Report effect; for example, journal J with type T and detail D gives
                // JournalReport(J, T, D).
                ReportTypeSelector(
                    modifier = Modifier,
                    onClickSendReport = { reportType, detail -> onReportSubmit(JournalReport(sheet.journal, reportType, detail)) },
                )
            }
        }
    }

    // The title is read from screenState for every state, including Loading.
    TitledScaffold(
        modifier = Modifier,
        snackbarHostState = snackbarHostState,
        title = screenState.title,
        onBack = onBack
    ) { paddingValues: PaddingValues ->
        when (screenState) {
            is ScreenState.Loading -> {
                // The scaffold padding is passed to LoadingContent as a parameter rather than
                // applied as a modifier.
                LoadingContent(Modifier, paddingValues)
            }

            is ScreenState.ContentIsReady -> {
                // Receives the whole ContentIsReady state. Any state other than Loading and
                // ContentIsReady leaves the scaffold body empty.
                JournalContentList(
                    modifier = Modifier.padding(paddingValues),
                    uiState = screenState,
                    onRefresh = onRefresh,
                    onClickReport = onReport,
                    onClickAuthor = onAuthor,
                    onClickJournal = onJournalId,
                    onClickLocation = onLocation,
                    onClickThumbnail = onPreview,
                    onClickDelete = onUser,
                    onClickHide = onLike,
                    onClickLike = onLikeError,
                    onLoadStateError = onError,
                )
            }

            else -> {}
        }
    }
}
