package app.report

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.material3.Text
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

/**
 * Text whose taps report the character offset under the finger (to resolve link annotations), and
 * whose long press is passed on (the text would otherwise take the gesture from its container).
 */
@Composable
fun ClickableAnnotatedText(
    text: AnnotatedString,
    modifier: Modifier = Modifier,
    style: TextStyle = TextStyle.Default,
    onLongPress: (Offset) -> Unit = {},
    onClick: (Int) -> Unit,
) {
    // Null until the first layout pass. A tap before then is dropped rather than mapped to an
    // offset.
    var layoutResult by remember { mutableStateOf<TextLayoutResult?>(null) }
    Text(
        text = text,
        style = style,
        onTextLayout = { layoutResult = it },
        modifier = modifier.pointerInput(onClick, onLongPress) {
            // Keyed on both callbacks, so a new lambda restarts the detector instead of calling a
            // stale one.
            detectTapGestures(
                onLongPress = onLongPress,
                onTap = { position -> layoutResult?.let { onClick(it.getOffsetForPosition(position)) } },
            )
        },
    )
}
