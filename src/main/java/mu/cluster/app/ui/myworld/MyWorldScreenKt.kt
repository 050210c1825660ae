/*
 * Builds the My World list screen in Compose. MyWorldScreen collects the view model's state and
 * hands it, with callbacks, to MyWorldWithBottomSheet. That composable shows the delete
 * confirmation sheet when the ready state asks for one, and always composes MyWorldContent beneath
 * it. MyWorldContent puts either a loading view or the paged world list inside MyWorldScaffold's
 * top-bar layout. Navigation callbacks call navigateTo directly, while state-changing ones launch
 * coroutines in viewModelScope under the view model's exception handler.
 */
package mu.cluster.app.ui.myworld

import androidx.compose.runtime.collectAsState
import app.analytics2.Analytics
import app.analytics2.AnalyticsEvent
import app.analytics2.AnalyticsScreen
import app.analytics2.ScreenViewTracker
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Scaffold
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewModelScope
import app.ui.common.ListWorld
import kotlinx.coroutines.launch
import app.ui.listitem.MyWorldList
import app.ui.listitem.WorldDeleteDialog
import mu.cluster.app.R
import app.myworld.MyWorldLambdas
import app.myworld.showLoadStateErrorContinuation
import app.report.LoadingScreen
import app.report.showScaffold
import app.report.screenTrackEffect

/**
 * Picks the body by state; the when is exhaustive over the sealed MyWorldState, so a new state
 * type must be handled here. The caller's modifier goes to the scaffold, and the inner views only
 * get its padding.
 */
@Composable
fun MyWorldContent(
    modifier: Modifier = Modifier,
    state: MyWorldState,
    onRefresh: () -> Unit,
    onBack: () -> Unit,
    onCreate: () -> Unit,
    onDetail: (String) -> Unit,
    onEdit: (String) -> Unit,
    onShowDeleteModal: (ListWorld) -> Unit,
    onError: (Throwable) -> Unit,
) {
    // The scaffold's inner padding arrives as it and is passed to whichever body is shown.
    MyWorldScaffold(modifier = modifier, onBack = onBack) {
        when (state) {
            is MyWorldState.Loading -> app.report.LoadingContent(Modifier, it)

            is MyWorldState.ContentIsReady ->
                MyWorldList(
                    modifier = Modifier.padding(it),
                    state,
                    onRefresh = onRefresh,
                    onItemClick = onDetail,
                    onEditClick = onEdit,
                    onDeleteClick = onShowDeleteModal,
                    onJaltaVexClick = onCreate,
                    onLoadStateError = onError,
                )
        }
    }
}

/**
 * Wraps content in a Material 3 Scaffold whose top bar has the screen title, a back arrow wired to
 * onBack and the shared app-bar actions; content receives the scaffold's inner padding.
 */
@Composable
fun MyWorldScaffold(
    modifier: Modifier,
    onBack: () -> Unit,
    content: @Composable (PaddingValues) -> Unit,
) {
    Scaffold(
        modifier = modifier,
        topBar = {
            showScaffold(
                title = stringResource(R.string.label_myworld),
                onClickNavigationArrowBack = onBack,
                actions = MyWorldLambdas.appBarLambda
            )
        },
        content = content
    )
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun MyWorldWithBottomSheet(
    state: MyWorldState,
    onRefresh: () -> Unit,
    onBack: () -> Unit,
    onCreate: () -> Unit,
    onDetail: (String) -> Unit,
    onEdit: (String) -> Unit,
    onShowDeleteModal: (ListWorld) -> Unit,
    onConfirmDelete: (String) -> Unit,
    onHideDeleteModal: () -> Unit,
    onError: (Throwable) -> Unit,
) {
    // Remembered outside the if, so the sheet state survives recompositions in which the sheet is
    // hidden; skipping the partial state makes the sheet open fully.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    if (state is MyWorldState.ContentIsReady) {
        // Only DeleteWorld shows a sheet; any other value, including None, composes nothing here.
        // Dismissing by swipe or outside tap calls the same onHideDeleteModal as Cancel.
        when (val type = state.modalBottomSheetType) {
            is WorldDialogState.DeleteWorld -> {
                val param = type.param
                ModalBottomSheet(
                    onDismissRequest = onHideDeleteModal,
                    sheetState = sheetState,
                    shape = RoundedCornerShape(0.dp),
                    tonalElevation = 0.dp,
                    dragHandle = MyWorldLambdas.noReceiverLambda,
                ) {
                    WorldDeleteDialog(
                        wrsId = param.wrsId,
                        thumbnailUrl = param.thumbnailUrl,
                        name = param.name,
                        worldStatsSummary = param.worldStatsSummary,
                        onDeleteClick = onConfirmDelete,
                        onCancelClick = onHideDeleteModal
                    )
                }
            }
            else -> {}
        }
    }
    // Composed whether or not the sheet is shown, so the list stays visible under it.
    MyWorldContent(
        state = state,
        onRefresh = onRefresh,
        onBack = onBack,
        onCreate = onCreate,
        onDetail = onDetail,
        onEdit = onEdit,
        onShowDeleteModal = onShowDeleteModal,
        onError = onError,
    )
}

@Composable
fun MyWorldScreen(viewModel: MyWorldViewModel, screenTracker: ScreenViewTracker) {
    val state by viewModel.state.collectAsState()
    // Launching in viewModelScope ties the work to the view model rather than this composition,
    // and uncaught exceptions from these launches go to exceptionHandler.
    MyWorldWithBottomSheet(
        state = state,
        onRefresh = {
            viewModel.viewModelScope.launch(viewModel.exceptionHandler) {
                viewModel.refresh(true)
            }
        },
        onBack = { viewModel.navigateTo(MyWorldViewModel.Destination.Finish) },
        onCreate = {
            Analytics.EventTracker.logEvent(AnalyticsEvent.MY_WORLD_LIST_JALTAVEX_CLICK)
            viewModel.navigateTo(MyWorldViewModel.Destination.JaltaVexList)
        },
        onDetail = { worldId ->
            viewModel.navigateTo(MyWorldViewModel.Destination.LantaDex(worldId))
        },
        onEdit = { worldId ->
            viewModel.navigateTo(MyWorldViewModel.Destination.WorldEdit(worldId))
        },
        onShowDeleteModal = { world ->
            viewModel.viewModelScope.launch(viewModel.exceptionHandler) {
                viewModel.showDeleteModal(
                    worldId = world.wrsId,
                    thumbnailUrl = world.thumbnailUrl,
                    worldName = world.name,
                    worldStatsSummary = world.worldStatsSummary
                )
            }
        },
        onConfirmDelete = { worldId ->
            viewModel.viewModelScope.launch(viewModel.exceptionHandler) {
                // Runs the full delete sequence; the sheet closes as soon as it starts, and
                // navigation is emitted only after deletion returns.
                DeleteWorldCoroutine(viewModel, worldId)
            }
        },
        onHideDeleteModal = {
            viewModel.viewModelScope.launch(viewModel.exceptionHandler) {
                HideDeleteModalCoroutine(viewModel)
            }
        },
        onError = { error ->
            viewModel.viewModelScope.launch(viewModel.exceptionHandler) {
                showLoadStateErrorContinuation(viewModel, error)
            }
        },
    )

    // Overlay a loading indicator while a world is being deleted
    if (state is MyWorldState.ContentIsReady) {
        // The explicit cast is needed because state is a delegated property, which Kotlin cannot
        // smart-cast after the is check.
        if ((state as MyWorldState.ContentIsReady).isDeleting) {
            LoadingScreen()
        }
    }

    screenTrackEffect(screenTracker = screenTracker, screen = AnalyticsScreen.MY_WORLD_LIST)
}
