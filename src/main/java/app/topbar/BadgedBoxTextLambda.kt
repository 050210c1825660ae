/*
 * Builds the badge shown on a BadgedBox: a primary-coloured Material Badge moved 4dp down. Its
 * content is the count text, drawn by BadgeTextLambda in the badge's row scope.
 */
package app.topbar

import androidx.compose.foundation.layout.BoxScope as k_2
import androidx.compose.foundation.layout.offset
import androidx.compose.material.Badge
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.report.EventColors

class BadgedBoxTextLambda(
    private val text: String
) : @Composable (k_2) -> Unit {
    @Composable
    override fun invoke(boxScope: k_2) {
        Badge(
            Modifier.offset(y = 4.dp),
            EventColors.primary,
            content = { BadgeTextLambda(text)(this) },
        )
    }
}
