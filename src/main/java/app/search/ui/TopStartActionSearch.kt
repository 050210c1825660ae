package app.search.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import app.report.AppColors
import app.report.rememberThrottledClick

/**
 * Search top bar: back arrow at the start, the search field [center] in the title slot and the
 * [actions] at the end, in the colours of the app's other top bars.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun TopStartActionSearch(
    center: @Composable () -> Unit,
    onClickNavigationArrowBack: () -> Unit,
    actions: @Composable RowScope.() -> Unit,
) {
    // The title slot holds the search field itself, so the bar has no text title of its own.
    TopAppBar(
        title = center,
        navigationIcon = {
            IconButton(onClick = rememberThrottledClick(onClick = onClickNavigationArrowBack)) {
                // The back arrow goes through the throttle, so several taps within 500 ms call
                // onClickNavigationArrowBack only once. The arrow uses the auto-mirrored icon, so
                // it points the other way in right-to-left layouts.
                Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
            }
        },
        actions = actions,
        colors = TopAppBarDefaults.topAppBarColors(
            containerColor = AppColors.topBarContainer,
            titleContentColor = AppColors.topBarContent,
            navigationIconContentColor = AppColors.topBarContent,
            actionIconContentColor = AppColors.topBarContent,
        ),
    )
}
