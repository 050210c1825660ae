package app.report

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import mu.cluster.app.R

@Composable
fun CaptionText(
    modifier: Modifier = Modifier,
    showBetaIcon: Boolean,
    name: String,
    fontSize: TextUnit = 14.sp,
    fontWeight: FontWeight = FontWeight.Normal,
    lineHeight: TextUnit = TextUnit.Unspecified,
    maxLines: Int = 2,
    spacing: Dp = 4.dp,
) {
    // Zero or negative maxLines renders nothing instead of passing an invalid line count to Text.
    if (maxLines <= 0) return

    Column(modifier = modifier) {
        // The icon variant is a ColumnScope extension and must be called inside this Column so its
        // continuation line stacks under the icon row.
        if (showBetaIcon) {
            JournalPhotoItem(
                text = name,
                fontSize = fontSize,
                fontWeight = fontWeight,
                lineHeight = lineHeight,
                maxLines = maxLines,
                spacing = spacing,
            )
        } else {
            Text(
                text = name,
                color = AppColors.Label,
                fontSize = fontSize,
                fontWeight = fontWeight,
                lineHeight = lineHeight,
                overflow = TextOverflow.Ellipsis,
                maxLines = maxLines,
            )
        }
    }
}

@Composable
fun ColumnScope.JournalPhotoItem(
    modifier: Modifier = Modifier,
    text: String,
    fontSize: TextUnit,
    fontWeight: FontWeight,
    lineHeight: TextUnit,
    maxLines: Int,
    spacing: Dp = 4.dp,
) {
    // Holds the part of the text that did not fit beside the icon; it is updated by the layout
    // callback, so the continuation line shows up on the next composition.
    var remainingText by remember { mutableStateOf("") }

    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(
            painter = painterResource(R.drawable.ic_beta_outlined),
            contentDescription = null,
            modifier = Modifier.size(16.dp),
            tint = AppColors.Label,
        )
        Spacer(modifier = Modifier.size(spacing))
        Text(
            text = text,
            color = AppColors.Label,
            fontSize = fontSize,
            fontWeight = fontWeight,
            lineHeight = lineHeight,
            overflow = if (maxLines == 1) TextOverflow.Ellipsis else TextOverflow.Clip,
            maxLines = 1,
            // Keeps whatever did not fit on the first line so it can continue below the row.
            onTextLayout = remember(text) {
                { result: TextLayoutResult ->
                    if (result.hasVisualOverflow) {
                        // With visibleEnd the offset stops before any trailing whitespace on line
                        // 0, so the text that continues below starts with that space.
                        val end = result.getLineEnd(0, visibleEnd = true)
                        remainingText = text.substring(end)
                    } else {
                        remainingText = ""
                    }
                }
            },
        )
    }

    // The first row already used one line, so only maxLines minus one lines are left, and with
    // maxLines of 1 the overflow is ellipsized in the row itself.
    if (maxLines > 1 && remainingText.isNotEmpty()) {
        Text(
            text = remainingText,
            color = AppColors.Label,
            fontSize = fontSize,
            fontWeight = fontWeight,
            lineHeight = lineHeight,
            overflow = TextOverflow.Ellipsis,
            maxLines = maxLines - 1,
        )
    }
}
