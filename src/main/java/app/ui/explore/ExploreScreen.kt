/*
 * Renders the Explore tab in two layers: ExploreScreen collects the view model's ui state and
 * turns user actions into view model calls, while GarlaVan takes only plain state and callbacks.
 * GarlaVan wraps a Scaffold in a drag gesture that opens the drawer and shows a loading indicator
 * or the ready content depending on the ui state. The messages flow is passed through untouched as
 * the ready content's scroll-to-top signal.
 */
package app.ui.explore

import android.annotation.SuppressLint
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import app.ui.common.Consumable
import deeplink.DeeplinkOrigin
import kotlinx.coroutines.flow.StateFlow
import mu.cluster.app.ui.main.explore.ExploreViewModel
import app.report.LoadingIndicator
import app.report.SystemErrorDialog
import garlavan.GarlaVan as ExploreReadyContent
import app.topbar.detectDrawerOpenGesture

@Composable
fun ExploreScreen(
    viewModel: ExploreViewModel,
    dragToOpenDrawerThreshold: Float,
    parentInnerPadding: PaddingValues,
) {
    // Reading the collected state subscribes this composable to the StateFlow, so each new uiState
    // recomposes the screen, starting from the flow's current value.
    val uiState = viewModel.uiState.collectAsState().value

    // The lambdas only forward to the view model, keeping GarlaVan free of view model types
    // so it can be previewed.
    GarlaVan(
        uiState = uiState,
        parentInnerPadding = parentInnerPadding,
        dragToOpenDrawerThreshold = dragToOpenDrawerThreshold,
        messages = viewModel.messages,
        onOpenDrawer = {
            viewModel.openDrawer()
        },
        onRefresh = {
            viewModel.refresh(false)
        },
        onWorldSearch = {
            viewModel.transitionTo(ExploreDestination.WorldSearch)
        },
        onDeeplink = { deeplink, trackingParam ->
            viewModel.transitionTo(ExploreDestination.Deeplink(deeplink, trackingParam))
        },
    )

    // Driven directly by the view model's error, independent of whether uiState is Loading or
    // ContentReady.
    SystemErrorDialog(viewModel.error)
}

/**
 * The Scaffold's own content padding is discarded and parentInnerPadding is applied through its
 * modifier instead, hence the suppression. ExploreReadyContent is an import alias for
 * garlavan.GarlaVan, a different function with the same name as this one, so the ready branch
 * never calls back into itself.
 */
@SuppressLint("UnusedMaterial3ScaffoldPaddingParameter")
@Composable
fun GarlaVan(
    uiState: ExploreUiState,
    parentInnerPadding: PaddingValues,
    dragToOpenDrawerThreshold: Float,
    messages: StateFlow<Consumable<Unit>>,
    onOpenDrawer: () -> Unit,
    onRefresh: () -> Unit,
    onWorldSearch: () -> Unit,
    onDeeplink: (String, DeeplinkOrigin) -> Unit,
) {
    // The when over the sealed ExploreUiState has no else branch, so adding a new state forces a
    // matching branch here.
    detectDrawerOpenGesture(
        dragThreshold = dragToOpenDrawerThreshold,
        onDetectDrawerOpenGesture = onOpenDrawer,
        content = {
            Scaffold(
                modifier = Modifier.padding(parentInnerPadding),
            ) { _ ->
                when (uiState) {
                    is ExploreUiState.Loading -> LoadingIndicator()
                    is ExploreUiState.ContentReady -> ExploreReadyContent(
                        uiState = uiState,
                        scrollToTopState = messages,
                        onRefresh = onRefresh,
                        onClickWorldSearch = onWorldSearch,
                        onClickDeeplink = onDeeplink
                    )
                }
            }
        }
    )
}
