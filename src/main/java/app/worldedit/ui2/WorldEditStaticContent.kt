package app.worldedit.ui2

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

/**
 * Fixed pieces of the world edit form between its sections: the publishing-settings heading of the
 * privacy section and the gaps above the other sections (each section draws its own heading).
 */
object WorldEditStaticContent {
    /**
     * This is a BoxScope lambda, unlike the list-item gaps below, so it is placed inside a Box.
     */
    val privacyHeader: @Composable BoxScope.() -> Unit = WorldEditComposables.publishingSettingsLambda

    /**
     * It is the same lambda as beforeDescriptionSection, so changing spacer24Lambda changes both
     * gaps.
     */
    val beforeImageSection: @Composable LazyItemScope.() -> Unit = WorldEditComposables.spacer24Lambda

    val beforeNameSection: @Composable LazyItemScope.() -> Unit = WorldEditComposables.spacer24LargeLambda

    val beforeCategorySection: @Composable LazyItemScope.() -> Unit = WorldEditComposables.spacer24AltLambda

    val beforeDescriptionSection: @Composable LazyItemScope.() -> Unit = WorldEditComposables.spacer24Lambda

    val beforeAllowEventSection: @Composable LazyItemScope.() -> Unit = WorldEditComposables.spacer8Lambda
}
