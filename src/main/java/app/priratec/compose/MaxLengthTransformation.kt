/*
 * Leaves the text and its offsets unchanged and only adds one style span from maxLength to the end
 * when the text is too long. Two instances with the same limit and style compare equal.
 */
package app.priratec.compose

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation

// Applies the given style to every character past maxLength
class MaxLengthTransformation(val maxLength: Int, val filter: SpanStyle) : VisualTransformation {
    /**
     * For example, with maxLength 5 an 8-character text gets one span over offsets 5 to 8, and a
     * text of 5 or fewer characters gets no span. The identity mapping holds because no characters
     * are added or removed.
     */
    override fun filter(text: AnnotatedString): TransformedText {
        val raw = text.text
        return TransformedText(
            AnnotatedString(
                raw,
                if (raw.length > maxLength) listOf(AnnotatedString.Range(filter, maxLength, raw.length)) else emptyList()
            ),
            OffsetMapping.Identity
        )
    }
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MaxLengthTransformation) return false
        return maxLength == other.maxLength && filter == other.filter  // Compare any fields that affect the result
    }

    /**
     * Hashing only maxLength stays consistent with equals, because equal instances always share
     * maxLength.
     */
    override fun hashCode(): Int {
        return maxLength.hashCode()
    }
}
