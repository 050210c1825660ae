/*
 * Wraps a call to showCaption with the stored text as a composable (Composer, Int) lambda.
 */
package app.report

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

internal class TagTextLambda(val text: String, val changedFlags: Int) : @Composable() (Composer, Int) -> Unit {
    @Composable
    override fun invoke(p1: Composer, p2: Int) {
        showCaption(text)
    }
}
