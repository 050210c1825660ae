/*
 * Provides static Compose helpers: packing two floats into one Long, building card elevations with
 * token defaults, and adding paging items to a lazy grid. The companion functions share no state,
 * and the instance method only returns a new i3_2.
 */
package io.sentry

import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.paging.compose.LazyPagingItems
import app.photolist.PhotoListItemSpanProvider
import app.transform.IndexedLambda
import app.transform.IndexedOffsetLambda
import app.transform.ItemsContentLambda
import app.transform.NullLambda
import material.CardElevationValues
import tokens.CardElevationTokens

class j3_2 : i2_2 {
    override fun b(): h2_2 {
        return i3_2()
    }

    companion object {
        /** Packs two floats into one long, the first one in the high 32 bits. */
        @JvmStatic
        fun a(x: Float, y: Float): Long {
            val high = x.toRawBits().toLong()
            // The mask keeps only y's 32 raw bits, because toLong sign-extends negatives: y = -1f
            // gives 0xFFFFFFFFBF800000 before masking. With x = 1f and y = 2f the result is
            // 0x3F80000040000000.
            return (y.toRawBits().toLong() and 0xffffffffL) or (high shl 32)
        }

        /** Packs two floats into one long, the first one in the high 32 bits. */
        @JvmStatic
        fun c(width: Float, height: Float): Long {
            val high = width.toRawBits().toLong()
            // This is the same packing as a, with width in the high half and height in the low
            // half.
            return (height.toRawBits().toLong() and 0xffffffffL) or (high shl 32)
        }

        /**
         * Passes the six elevations to CardElevationValues in default, pressed, focused, hovered,
         * dragged, disabled order, and each omitted one uses its CardElevationTokens value.
         */
        @Composable
        @JvmStatic
        fun d(
            defaultElevation: Float = CardElevationTokens.containerElevation,
            pressedElevation: Float = CardElevationTokens.pressedContainerElevation,
            focusedElevation: Float = CardElevationTokens.focusContainerElevation,
            hoveredElevation: Float = CardElevationTokens.hoverContainerElevation,
            draggedElevation: Float = CardElevationTokens.draggedContainerElevation,
            disabledElevation: Float = CardElevationTokens.disabledContainerElevation,
        ): CardElevationValues {
            return CardElevationValues(
                defaultElevation,
                pressedElevation,
                focusedElevation,
                hoveredElevation,
                draggedElevation,
                disabledElevation,
            )
        }

        @JvmStatic
        fun LazyGridScope.e(
            items: LazyPagingItems<*>,
            span: PhotoListItemSpanProvider? = null,
            contentType: NullLambda = NullLambda,
            itemContent: ComposableLambda,
        ) {
            val itemCount = items.itemCount
            // A span wrapper is built only when a provider is given; otherwise the grid gets null
            // and uses its default span.
            val itemSpan = if (span != null) IndexedLambda(items, span) else null
            val itemContentType = IndexedOffsetLambda(items, contentType)
            val content = ItemsContentLambda(itemContent, items)
            // The key argument is null, so grid items are unkeyed, and composableLambdaInstance
            // wraps the content as a tracked lambda.
            this.items(
                itemCount,
                null,
                itemSpan,
                itemContentType,
                composableLambdaInstance(1854148555, true, content),
            )
        }
    }
}
