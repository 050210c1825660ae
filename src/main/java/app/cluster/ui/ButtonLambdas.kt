package app.cluster.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable

/**
 * The fixed pieces of the avatar list: the two section titles and the Reality integration button
 * label.
 */
object ButtonLambdas {
    /**
     * Held once in an object, so every recomposition passes the same lambda instances instead of
     * creating new ones.
     */
    val addAvatarLabel: @Composable LazyGridItemScope.() -> Unit = { AddAvatarLabel(this) }

    val yourAvatarsLabel: @Composable LazyGridItemScope.() -> Unit = { YourAvatarsLabel(this) }

    val blankIntegrationContent: @Composable RowScope.() -> Unit = { BlankIntegrationContent(this) }
}
