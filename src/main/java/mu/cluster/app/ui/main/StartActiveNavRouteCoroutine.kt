package mu.cluster.app.ui.main

import common.toNavRoute

internal class StartActiveNavRouteCoroutine(
    private val viewModel: MainViewModel,
    private val source: MainDestination2.BottomNavItem
) {
    suspend operator fun invoke() {
        // Replaces the whole UI state with a copy in which only the start route changes.
        viewModel.uiStateFlow.value = viewModel.uiStateFlow.value.copy(
            startActiveNavRoute = source.toNavRoute()
        )
    }
}
