/*
 * Packs one ContentRow call into a (Composer, Int) function object, capturing modifier, content,
 * changed bits and defaults for later reinvocation.
 */
package app.ui.screen

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import d0.y1_2
import g0.a0_2
import mu.cluster.app.ui.languagesetting.ContentRow

// Restart lambda: re-runs ContentRow when its recompose scope is invalidated
class LanguageContentLambda(val changed: Int, val defaults: Int, val modifier: Modifier, val content: @Composable y1_2.() -> Unit) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changedFlags: Int) {
        // Passes the captured changed value, lowest bit forced on, through a0_2.b instead of the
        // incoming changedFlags.
        ContentRow(modifier, content, composer, a0_2.b(changed or 1), defaults)
    }
}
