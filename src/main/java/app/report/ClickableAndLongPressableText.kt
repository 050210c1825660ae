/*
 * Draws text that reports taps as a character index and long presses as a raw position. The text
 * layout from the most recent pass is kept in composition state, and the tap handler reads it at
 * tap time to turn a pixel offset into a character offset.
 */
package app.report

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow

@Composable
fun ClickableAndLongPressableText(
    text: AnnotatedString,
    modifier: Modifier = Modifier,
    style: TextStyle = TextStyle.Default,
    softWrap: Boolean = true,
    overflow: TextOverflow = TextOverflow.Clip,
    maxLines: Int = Int.MAX_VALUE,
    onTextLayout: (TextLayoutResult) -> Unit = {},
    onLongPress: (Offset) -> Unit,
    onClick: (Int) -> Unit
) {
    // Stays null until the first layout pass finishes, so any tap that arrives before that is
    // dropped.
    var layoutResult by remember {
        mutableStateOf<TextLayoutResult?>(null)
    }
    BasicText(
        text = text,
        modifier = modifier.then(Modifier.pointerInput(onClick) {
            detectTapGestures(
                onLongPress = onLongPress,
                onTap = { offset ->
                    layoutResult?.let { result ->
                        onClick(result.getOffsetForPosition(offset))
                    }
                }
            )
        }),
        style = style,
        softWrap = softWrap,
        overflow = overflow,
        maxLines = maxLines,
        onTextLayout = {
            layoutResult = it
            onTextLayout(it)
        }

    )
}
