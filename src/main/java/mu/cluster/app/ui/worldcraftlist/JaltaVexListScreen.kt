/*
 * Builds the craft list screen. JaltaVexListRoute collects the view model's screen state and
 * navigation flows, then passes their current values and view-model callbacks to the stateless
 * JaltaVexListContent. The content shows a creation bottom sheet only while the navigation value
 * is CraftCreation and the sheet is visible. Dismissing the sheet consumes the navigation. A
 * Scaffold body switches on the screen state to show loading, onboarding or list content. The
 * route also reports a screen view for analytics.
 */
package mu.cluster.app.ui.worldcraftlist

import app.analytics2.AnalyticsScreen
import app.analytics2.ScreenViewTracker
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.ui.common.Consumable
import app.ui.common.peek
import app.report.ClusterAppBar as AppTopBar
import app.report.ConstrainedContent as PortraitWidthSizeBox
import app.report.screenTrackEffect
import app.ui.jaltavex.model.JaltaVexCreationState as WorldCraftTemplate
import mu.cluster.app.R
import sheet.rememberConsumableSheetState
import app.ui.jaltavex.JaltaVexCreationSheet
import app.ui.jaltavex.JaltaVexListContent as JaltaVexList
import app.ui.jaltavex.JaltaVexCreationScreen as JaltaVexListEmpty

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun JaltaVexListContent(
    state: ScreenState,
    navigation: Consumable<JaltaVexListViewModel.Navigation>,
    onBackClick: () -> Unit,
    onRetryClick: () -> Unit,
    onCraftClick: (String) -> Unit,
    onEntryClick: () -> Unit,
    onCreateClick: () -> Unit,
    onAdvancedClick: () -> Unit,
    onAdvancedCraftClick: (WorldCraftTemplate) -> Unit,
) {
    // The sheet state is derived from the same navigation value that decides below whether the
    // sheet is composed, so both follow each new Consumable.
    val sheetStateResult = rememberConsumableSheetState(navigation)
    val sheetState = sheetStateResult.isVisible
    val draggableState = sheetStateResult.sheetState
    // Reads the pending navigation with peek; consume is only called from the dismiss callbacks.
    val navValue = navigation.peek()
    val isCraftCreation = navValue is JaltaVexListViewModel.Navigation.CraftCreation

    // Both must hold. When consume changes the navigation or hides the sheet, the ModalBottomSheet
    // leaves composition on the next recomposition.
    if (sheetState && isCraftCreation) {
        // Keyed on navigation, so the callback stays the same across recompositions and is rebuilt
        // only for a new Consumable, always consuming the one currently shown.
        val onDismissConsume = remember(navigation) { { navigation.consume() } }
        ModalBottomSheet(
            onDismissConsume,
            sheetState = draggableState,
            shape = RoundedCornerShape(0.dp),
            tonalElevation = 0.dp,
            dragHandle = {},
            contentWindowInsets = { WindowInsets(0.dp) },
            content = {
                val advancedState = state.advancedCreationState
                val onSheetDismiss = remember(navigation) { { navigation.consume() } }
                JaltaVexCreationSheet(
                    advancedState = advancedState,
                    onEntryClick = onEntryClick,
                    onAdvancedClick = onAdvancedClick,
                    onDismiss = onSheetDismiss,
                    onCraftClick = onAdvancedCraftClick,
                )
            },
        )
    }

    // Any screen state other than Loading, Onboarding or CraftList falls to the else branch and
    // leaves the body empty under the top bar.
    Scaffold(
        topBar = {
            AppTopBar(
                title = stringResource(R.string.label_jaltavex),
                onBack = onBackClick,
                actions = {},
            )
        },
        content = { innerPadding ->
            when (state) {
                is ScreenState.Loading -> app.report.LoadingContent(Modifier, innerPadding)
                is ScreenState.Onboarding -> PortraitWidthSizeBox {
                    // The inner padding goes on the content inside the width-constrained box, so
                    // the box itself is not offset by the top bar.
                    val modifier = Modifier.padding(innerPadding)
                    val onEmptyCreateClick = remember(onCreateClick) { { onCreateClick() } }
                    JaltaVexListEmpty(modifier, onEmptyCreateClick)
                }
                is ScreenState.CraftList -> {
                    val modifier = Modifier.padding(innerPadding)
                    // As in the onboarding branch, this wrapper is rebuilt only when onCreateClick
                    // changes identity.
                    val onListCreateClick = remember(onCreateClick) { { onCreateClick() } }
                    // The state is smart-cast to CraftList here, so the list receives the typed
                    // state directly.
                    JaltaVexList(state, modifier, onRetryClick, onListCreateClick, onCraftClick)
                }
                else -> {}
            }
        },
    )
}

@Composable
fun JaltaVexListRoute(viewModel: JaltaVexListViewModel, screenTracker: ScreenViewTracker) {
    // collectAsState makes each new emission of either flow recompose the route with the latest
    // value.
    val state = viewModel.screenState.collectAsState()
    val navigation = viewModel.navigation.collectAsState()
    JaltaVexListContent(
        state = state.value,
        navigation = navigation.value,
        onBackClick = { viewModel.onEvent(JaltaVexListViewModel.Event.Back) },
        onRetryClick = viewModel::refresh,
        onCraftClick = viewModel::navigateToJaltaVexDetail,
        onEntryClick = viewModel::entryRoom,
        onCreateClick = { viewModel.onCreateClick() },
        onAdvancedClick = { viewModel.onAdvancedClick() },
        onAdvancedCraftClick = { viewModel.onAdvancedCraftClick(it) },
    )
    // Runs on every composition of the route, after the content, with the fixed CRAFT_LIST screen.
    screenTrackEffect(screenTracker = screenTracker, screen = AnalyticsScreen.CRAFT_LIST)
}
