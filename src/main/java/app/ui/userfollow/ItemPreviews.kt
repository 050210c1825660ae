/*
 * Builds one lazy-list item that shows ListFooterSpacer centered inside PortraitWidthSizeBox. The
 * two public lambdas chain: itemContent passes sizeBoxContent as the box's content, and
 * sizeBoxContent places the spacer.
 */
package app.ui.userfollow

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.report.ConstrainedContent as PortraitWidthSizeBox

object ItemPreviews {

    val sizeBoxContent: @Composable (BoxScope.() -> Unit) = ItemSizeBoxLambda.instance

    val itemContent: @Composable (LazyItemScope.() -> Unit) = ItemPreviewLambda.instance

    private object ItemSizeBoxLambda {

        val instance: @Composable (BoxScope.() -> Unit) = {
            ListFooterSpacer(
                modifier = Modifier.align(Alignment.Center),
            )
        }
    }

    private object ItemPreviewLambda {

        /**
         * ItemPreviews.sizeBoxContent is read when this item composes, not when the object
         * initializes, so the declaration order of the properties does not matter.
         */
        val instance: @Composable (LazyItemScope.() -> Unit) = {
            PortraitWidthSizeBox(
                content = ItemPreviews.sizeBoxContent
            )
        }
    }
}
