/*
 * Renders the captured text through getCategoryLabel as a 16sp light-weight Text, held as fields
 * of a class that implements the composable function type.
 */
package app.jaltavex.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight
import android.content.Context
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.unit.sp

// Shows the label resolved from the context for the captured text
class ContextTextLambda(
    private val context: Context,
    private val text: String
) : @Composable () -> Unit {
    @Composable override fun invoke() {
        // getCategoryLabel runs on every recomposition, because its result is not remembered.
        Text(
            text = getCategoryLabel(context, text),
            fontSize = 16.sp,
            fontWeight = FontWeight.W300
        )
    }
}
