/*
 * Builds a family of themed Material 3 buttons on one shared click path. ClusterButton and
 * FloatClusterButton are the base layers: each passes the caller's onClick through g before
 * handing it to Button. Every other function fixes its colors, height, border and content layout
 * from ClusterColors, ButtonStyle or ButtonSize and then delegates to ClusterButton. The variants
 * differ mainly in whether they show an icon, text or both.
 */
package app.report

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.report.rememberThrottledClick as g
import shape.BubbleShape
import strokes.outlineStroke

/**
 * Base button: it remembers one MutableInteractionSource per composition unless the caller passes
 * one, and it picks its shape from flat. Colors, border, padding and content go straight through
 * to Button.
 */
@Composable
fun ClusterButton(
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    onClick: () -> Unit,
    contentPadding: PaddingValues = ButtonDefaults.ContentPadding,
    flat: Boolean = false,
    colors: ButtonColors = ButtonDefaults.buttonColors(),
    border: BorderStroke? = null,
    content: @Composable RowScope.() -> Unit
) {
    Button(
        // the click handler is wrapped before it reaches the button
        onClick = g(onClick = onClick),
        modifier = modifier,
        enabled = enabled,
        interactionSource = interactionSource,
        shape = if (flat) {
            // The 50 is a percentage, so each corner radius is half the shorter side and the
            // button becomes a pill; a 48.dp-high button, for example, gets 24.dp corners.
            RoundedCornerShape(50)
        } else {
            // Non-flat buttons take the small shape of whatever MaterialTheme is in scope.
            MaterialTheme.shapes.small
        },
        colors = colors,
        border = border,
        contentPadding = contentPadding,
        content = content
    )
}

/**
 * onClick is wrapped the same way as in ClusterButton, but the shape comes from
 * BubbleShape(radius). There is no interactionSource or flat parameter, so Button creates its own
 * interaction source. The default colors keep ClusterColors.onPrimary as the content color whether
 * enabled or disabled; only the container switches to primaryDisabled.
 */
@Composable
fun FloatClusterButton(
    radius: Float,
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
    Button(
        onClick = g(onClick = onClick),
        modifier = modifier,
        enabled = enabled,
        shape = BubbleShape(radius),
        colors = colors,
        border = border,
        contentPadding = contentPadding,
        content = content
    )
}

/**
 * The text weight is read from fontWeight.quality, and iconColor is used as the content color, so
 * it colors the text as well as tinting the icon.
 */
@Composable
fun LabeledClusterButton(
    modifier: Modifier = Modifier,
    text: String,
    onClick: () -> Unit,
    contentPadding: PaddingValues = ButtonDefaults.ContentPadding,
    fontSize: TextUnit = 17.sp,
    fontWeight: QualityMode,
    iconColor: Color = ClusterColors.secondaryContent,
    backgroundColor: Color = ClusterColors.onPrimary,
    enabled: Boolean = true,
    icon: Painter? = null,
    iconSize: Dp = 16.dp
) {
    // The positional colors are container, content, disabled container and disabled content. When
    // disabled, the background turns transparent and the text uses disabledContent, but the icon
    // stays tinted with iconColor because its ColorFilter is fixed.
    ClusterButton(
        modifier = modifier,
        enabled = enabled,
        onClick = onClick,
        contentPadding = contentPadding,
        colors = ButtonDefaults.buttonColors(
            backgroundColor,
            iconColor,
            Color.Transparent,
            ClusterColors.disabledContent
        ),
        content = {
            if (icon != null) {
                Image(
                    painter = icon,
                    contentDescription = "",
                    modifier = Modifier
                        .size(iconSize),
                    colorFilter = ColorFilter.tint(iconColor)
                )
                // A fixed 4.dp gap separates the icon from the text. Both branches render the text
                // the same way, so only the icon and the gap depend on icon being non-null.
                Spacer(Modifier.size(4.dp))

                Text(
                    text = text,
                    fontSize = fontSize,
                    fontWeight = fontWeight.quality
                )
            }
            else {
                Text(
                    text = text,
                    fontSize = fontSize,
                    fontWeight = fontWeight.quality
                )
            }
        }
    )
}

/**
 * Height, icon size and font size come from ButtonSize, while background, content color and border
 * come from ButtonStyle.
 */
@Composable
fun StyledSizedButton(
    modifier: Modifier = Modifier,
    style: ButtonStyle,
    size: ButtonSize,
    onClick: () -> Unit,
    text: String,
    icon: Painter? = null,
    enabled: Boolean = true,
) {
    // Only the enabled colors are set, so the disabled colors fall back to ButtonDefaults. The
    // border is switched here to ClusterColors.disabledContent when the button is disabled, always
    // with width argument 1.
    ClusterButton(
        modifier = modifier
            .height(size.height),
        enabled = enabled,
        onClick = onClick,
        colors = ButtonDefaults.buttonColors(
            containerColor = style.background,
            contentColor = style.content
        ),
        border = outlineStroke(if (enabled) style.border else ClusterColors.disabledContent, 1),
        content = {
            if (icon != null) {
                // The icon keeps the style.content tint even when the button is disabled.
                Image(
                    painter = icon,
                    contentDescription = "",
                    modifier = Modifier
                        .size(size.iconSize),
                    colorFilter = ColorFilter.tint(style.content)
                )
                Spacer(Modifier.size(4.dp))
            }
            Text(
                text = text,
                fontSize = size.fontSize,
                fontWeight = FontWeight.Normal
            )
        }
    )
}

/**
 * This is the icon-only counterpart of StyledSizedButton, with the same height, color and
 * disabled-border rules; the image has an empty contentDescription.
 */
@Composable
fun IconStyledButton(
    modifier: Modifier = Modifier,
    style: ButtonStyle,
    size: ButtonSize,
    onClick: () -> Unit,
    icon: Painter,
    enabled: Boolean = true,
) {
    ClusterButton(
        modifier = modifier
            .height(size.height),
        enabled = enabled,
        onClick = onClick,
        colors = ButtonDefaults.buttonColors(
            containerColor = style.background,
            contentColor = style.content
        ),
        border = outlineStroke(if (enabled) style.border else ClusterColors.disabledContent, 1),
        content = {
            Image(
                painter = icon,
                contentDescription = "",
                modifier = Modifier
                    .size(size.iconSize),
                colorFilter = ColorFilter.tint(style.content)
            )
        }
    )
}

/**
 * Full-width, 48.dp-high pill filled with ClusterColors.primary; no border is passed.
 */
@Composable
fun TextOnlyButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
    text: String,
    enabled: Boolean = true
) {
    ClusterButton(
        modifier = modifier
            .fillMaxWidth()
            .height(48.dp),
        enabled = enabled,
        onClick = onClick,
        flat = true,
        colors = ButtonDefaults.buttonColors(
            containerColor = ClusterColors.primary,
            contentColor = ClusterColors.onPrimary
        ),
        content = {
            Text(
                text = text,
                fontWeight = FontWeight.Normal
            )
        }
    )
}

/**
 * Full-width, 48.dp-high pill with an onPrimary background, secondaryContent text and a
 * ClusterColors.outline border of width argument 1. It shows text only, and unlike
 * StyledSizedButton it keeps the same border color when disabled.
 */
@Composable
fun IconTextButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
    text: String,
    enabled: Boolean = true
) {
    ClusterButton(
        modifier = modifier
            .fillMaxWidth()
            .height(48.dp),
        enabled = enabled,
        onClick = onClick,
        flat = true,
        colors = ButtonDefaults.buttonColors(
            containerColor = ClusterColors.onPrimary,
            contentColor = ClusterColors.secondaryContent
        ),
        border = outlineStroke(ClusterColors.outline, 1),
        content = {
            Text(
                text = text,
                fontWeight = FontWeight.Normal
            )
        }
    )
}
