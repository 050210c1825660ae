package app.report

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

/**
 * [FloatClusterButton] with its corner radius given in dp, as the screens pass it (24.dp on a 48dp
 * high button gives a pill). Same colors, throttled click and bubble shape.
 */
@Composable
fun ClusterRoundedButton(
    cornerRadius: Dp,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    onClick: () -> Unit,
    contentPadding: PaddingValues = ButtonDefaults.ContentPadding,
    colors: ButtonColors = ButtonDefaults.buttonColors(
        ClusterColors.primary,
        ClusterColors.onPrimary,
        ClusterColors.primaryDisabled,
        ClusterColors.onPrimary
    ),
    border: BorderStroke? = null,
    content: @Composable RowScope.() -> Unit,
) {
    // Only the number is passed on, so 24.dp arrives as radius 24f. The default colors are given
    // positionally in the order container, content, disabled container, disabled content.
    FloatClusterButton(
        radius = cornerRadius.value,
        modifier = modifier,
        enabled = enabled,
        onClick = onClick,
        contentPadding = contentPadding,
        colors = colors,
        border = border,
        content = content,
    )
}
