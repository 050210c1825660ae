/*
 * Supplies ready-made composable slot contents: three that draw nothing, two icon images, and two
 * texts loaded from string resources.
 */
package ui.jaltavex

import androidx.compose.foundation.Image
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import mu.cluster.app.R

val emptyLambdaFirst: @Composable () -> Unit = {}

val emptyLambdaSecond: @Composable () -> Unit = {}

val emptyLambdaThird: @Composable () -> Unit = {}

/**
 * Because contentDescription is null, accessibility services treat the icon as decorative.
 */
val shareIcon: @Composable () -> Unit = {
    Image(
        painter = painterResource(R.drawable.ic_baseline_share_24),
        contentDescription = null,
    )
}

val moreVertIcon: @Composable () -> Unit = {
    Image(
        painter = painterResource(R.drawable.ic_more_vert_outlined),
        contentDescription = null,
    )
}

/**
 * The text is read from resources at composition time, so it follows the current locale.
 */
val reportButtonText: @Composable () -> Unit = {
    Text(
        text = stringResource(R.string.report_world_button),
    )
}

val deleteButtonText: @Composable () -> Unit = {
    Text(
        text = stringResource(R.string.delete_button),
    )
}
