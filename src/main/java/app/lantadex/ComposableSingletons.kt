/*
 * Holds fixed composable lambdas, each built once when the object is initialized, so callers reuse
 * the same instances: three empty ones, two icon images and a report button label.
 */
package app.lantadex

import androidx.compose.foundation.Image
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import mu.cluster.app.R

object ComposableSingletons {
    val emptyContent: @Composable () -> Unit = {}

    val otherEmptyContent: @Composable () -> Unit = {}

    val thirdEmptyContent: @Composable () -> Unit = {}

    /**
     * A null contentDescription makes this image decorative, so accessibility services read no
     * label for it; the more icon below is the same.
     */
    val shareIconLambda: @Composable () -> Unit = {
        Image(
            painter = painterResource(id = R.drawable.ic_baseline_share_24),
            contentDescription = null,
        )
    }

    val moreIconLambda: @Composable () -> Unit = {
        Image(
            painter = painterResource(id = R.drawable.ic_more_vert_outlined),
            contentDescription = null,
        )
    }

    val reportButtonLambda: @Composable () -> Unit = {
        Text(text = stringResource(id = R.string.report_world_button))
    }
}
