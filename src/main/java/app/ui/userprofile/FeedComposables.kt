package app.ui.userprofile

import androidx.compose.material3.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/**
 * Constants for the feed composables.
 */
object FeedComposables {
    /**
     * The composable for the feed header; it draws nothing.
     */
    val headerLambda: @Composable (List<*>) -> Unit = { }

    /**
     * The composable for the feed footer.
     */
    val footerLambda: @Composable () -> Unit = {
        Divider(
            color = Color.Transparent
        )
    }
}
