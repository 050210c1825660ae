/*
 * Builds the lazy-list item shown while the next page of followers is appended. itemContent wraps
 * PortraitWidthSizeBox around sizeBoxContent, and sizeBoxContent centers this package's 24dp
 * LoadingIndicator in that box. UserFollowersList adds itemContent as a trailing item whenever the
 * append load state is Loading.
 */
package app.ui.userfollow

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.report.ConstrainedContent as PortraitWidthSizeBox

object PortraitPreviews {

    val sizeBoxContent: @Composable (BoxScope.() -> Unit) = PortraitSizeBoxLambda.instance

    val itemContent: @Composable (LazyItemScope.() -> Unit) = PreviewItemLambda.instance

    private object PortraitSizeBoxLambda {

        val instance: @Composable (BoxScope.() -> Unit) = {
            LoadingIndicator(
                modifier = Modifier.align(Alignment.Center),
            )
        }
    }

    private object PreviewItemLambda {

        /**
         * sizeBoxContent is read only when the item composes, so it is already initialized by then
         * even though this lambda refers back to the enclosing object.
         */
        val instance: @Composable (LazyItemScope.() -> Unit) = {
            PortraitWidthSizeBox(
                content = PortraitPreviews.sizeBoxContent
            )
        }
    }
}
