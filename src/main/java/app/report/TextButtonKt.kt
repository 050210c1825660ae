/*
 * Shows an AnnotatedString as clickable text whose color, font size and weight all come from the
 * chosen ButtonSize. Wrapping, overflow, line limit and layout callback are passed through
 * unchanged.
 */
package app.report

import androidx.compose.foundation.text.ClickableText
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import app.report.rememberThrottledItemClick as h

@Composable
fun TextButton(
    text: AnnotatedString,
    modifier: Modifier = Modifier,
    size: ButtonSize = ButtonSize.SMALL,
    softWrap: Boolean = true,
    overflow: TextOverflow = TextOverflow.Clip,
    maxLines: Int = Int.MAX_VALUE,
    onTextLayout: (TextLayoutResult) -> Unit = {},
    onClick: (Int) -> Unit
) {
    // Clicks reach onClick only through h, called here with null and onClick; the Int handed on is
    // the character offset that ClickableText reports.
    ClickableText(
        text = text,
        modifier = modifier,
        style = TextStyle(
            color = size.color,
            fontSize = size.fontSize,
            fontWeight = size.fontWeight
        ),
        softWrap = softWrap,
        overflow = overflow,
        maxLines = maxLines,
        onTextLayout = onTextLayout,
        onClick = h(null, onClick)
    )
}
