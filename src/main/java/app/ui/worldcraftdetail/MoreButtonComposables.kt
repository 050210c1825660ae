/*
 * Provides one reusable composable lambda that draws the ic_more_horiz_outlined drawable as an
 * image with no content description.
 */
package app.ui.worldcraftdetail

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import mu.cluster.app.R

object MoreButtonComposables {
    val moreButtonContent: @Composable () -> Unit = {
        Image(
            painter = painterResource(id = R.drawable.ic_more_horiz_outlined),
            contentDescription = null
        )
    }
}
