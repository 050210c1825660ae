/*
 * Composable callable that draws LanguageIcon for its stored text.
 */
package app.zalnobex.ui2

import androidx.compose.runtime.Composable

class TextRecomposeLambda(
    private val text: String,
) {
    @Composable
    operator fun invoke() {

        LanguageIcon(text)
    }
}
