package app.jaltavex.ui

import android.content.Context
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.unit.sp

// Shows the label resolved from the context for the captured text
class ContextTextLambda(
    private val context: Context,
    private val text: String
) : Function2<Composer, Int, Unit> {
    /**
     * The composer and changed mask are not forwarded to Text, so this content cannot skip
     * recomposition. Each call resolves the label again from the captured context and text.
     */
    override fun invoke(composer: Composer, changed: Int) {
        Text(
            text = getCategoryLabel(context, text),
            fontSize = 16.sp,
            fontWeight = n2.z_2.c
        )
    }
}
