package app.report

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.sp

/**
 * The app's top bar: a back button, a one-line title (ellipsized so it never pushes the actions
 * out) and the screen's actions at the end. Screens that draw their own back icon pass
 * [navigationIcon]; [onBack] is then theirs to wire.
 */
@Composable
@OptIn(ExperimentalMaterial3Api::class)
fun ClusterAppBar(
    title: String,
    onBack: () -> Unit,
    modifier: Modifier = Modifier,
    navigationIcon: @Composable () -> Unit = { ClusterAppBarBackButton(onBack) },
    actions: @Composable RowScope.() -> Unit = {},
) {
    // Title, navigation icon and actions all use topBarContent, so they stay one colour. The
    // container has its own role.
    TopAppBar(
        title = {
            Text(text = title, fontSize = 20.sp, maxLines = 1, overflow = TextOverflow.Ellipsis)
        },
        modifier = modifier,
        navigationIcon = navigationIcon,
        actions = actions,
        colors = TopAppBarDefaults.topAppBarColors(
            containerColor = AppColors.topBarContainer,
            titleContentColor = AppColors.topBarContent,
            navigationIconContentColor = AppColors.topBarContent,
            actionIconContentColor = AppColors.topBarContent,
        ),
    )
}

/**
 * Throttled so a double tap on back calls [onBack] once instead of leaving two screens.
 */
@Composable
private fun ClusterAppBarBackButton(onBack: () -> Unit) {
    IconButton(onClick = rememberThrottledClick(onClick = onBack)) {
        Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
    }
}
