package mu.cluster.app.ui.languagesetting

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.report.EventColors
import mu.cluster.app.R

/**
 * Content of a category item: a text label and an icon indicating that the item opens elsewhere.
 **/
class OpenInNewItemContent(val text: String): @Composable (RowScope) -> Unit {

    /**
     * Composes the label and the open-in-new icon.
     **/
    @Composable
    override fun invoke(scope: RowScope) {
        // With weights 9 and 1 the label gets nine tenths of the row width left after unweighted
        // children; fill = true makes it take the whole share.
        Text(text, with(scope) { Modifier.weight(9f, true) }) // Label taking most of the row's width
        // The icon takes the remaining tenth; size(16.dp) applies first in the chain, so the
        // weight can still widen the slot.
        Icon(
            painterResource(R.drawable.ic_open_in_new_outlined), // Icon representing link redirection
            null, // No content description
            with(scope) { Modifier.size(16.dp).weight(1f, true) }, // Icon with adjusted weight for layout balance
            EventColors.iconTint // Icon tint
        )
    }
}
