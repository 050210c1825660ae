package app.topbar

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.sp
import mu.cluster.app.ui.main.MainDestination2.BottomNavItem
import androidx.compose.runtime.MutableIntState as i1_2

class NavLabelLambda(
    private val item: BottomNavItem,
    private val color: Color,
    private val fontSize: i1_2
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        val label = stringResource(item.labelRes2)
        val size = fontSize.intValue.sp
        // The callback is rebuilt only when the font size state object changes, so its
        // identity stays stable across recompositions.
        // shrink the label until it fits, down to 5sp
        val layoutCallback = remember(fontSize) { TextLayoutLambda(5, fontSize) }
        // Sets max lines to 1 with the given overflow mode, so overflow reports trigger the
        // shrinking callback.
        Text(
            label,
            color = color,
            fontSize = size,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            onTextLayout = layoutCallback,
        )
    }
}
