/*
 * Replaces the view model state with a copy whose startActiveNavRoute holds the given bottom-nav
 * item, wrapped by ConsumableEvents.of, and leaves other fields unchanged.
 */
package mu.cluster.app.ui.main

import app.ui.common.ConsumableEvents

internal class StartActiveNavRouteCoroutine(
    private val viewModel: MainViewModel,
    private val source: MainDestination2.BottomNavItem
) {
    suspend operator fun invoke() {
        viewModel.viewModelState.value = viewModel.viewModelState.value.copy(
            startActiveNavRoute = ConsumableEvents.of(source)
        )
    }
}
