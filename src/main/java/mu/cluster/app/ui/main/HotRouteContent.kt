/*
 * Adapts HotScreen into a navigation-route content lambda. The view model, layout values and
 * tracker are captured at construction, so each invocation just renders them.
 */
package mu.cluster.app.ui.main

import app.analytics2.ScreenViewTracker
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import mu.cluster.app.ui.main.hot.HotScreen
import mu.cluster.app.ui.main.hot.HotViewModel

/**
 * Composable content for the HOT route screen.
 */
class HotRouteContent(
    private val viewModel: HotViewModel,
    private val isHotHidden: Boolean,
    private val topInset: Float,
    private val innerPadding: PaddingValues,
    private val screenViewTracker: ScreenViewTracker,
) : @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit {
    @Composable
    override fun invoke(
        animatedContentScope: AnimatedContentScope,
        navBackStackEntry: NavBackStackEntry
    ) {
        // isWideScreen is the inverse of isHotHidden, so a hidden HOT tab renders the wide layout;
        // topInset becomes the header height.
        HotScreen(
            viewModel = viewModel,
            isWideScreen = isHotHidden.not(),
            headerHeight = topInset,
            parentInnerPadding = innerPadding,
            screenTracker = screenViewTracker,
        )
    }
}
