/*
 * Drops the last character of a text state whenever a layout reports height overflow, so it can
 * act as an onTextLayout callback.
 */
package app.report

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.TextLayoutResult

class SurrogateSafeTrimmer(
    private val textState: MutableState<String>
) : (TextLayoutResult) -> Unit {
    override fun invoke(textLayoutResult: TextLayoutResult) {
        if (textLayoutResult.didOverflowHeight && textState.value.isNotEmpty()) {
            // UTF-16サロゲートペア対応で安全にトリミング
            val tail = textState.value.last()
            // Any trailing surrogate unit removes two chars, so an emoji stored as a pair shrinks
            // by one code point.
            val trimSize = if (tail in '\uD800'..'\uDFFF') 2 else 1
            textState.value = textState.value.dropLast(trimSize)
        }
    }
}
