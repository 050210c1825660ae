/*
 * Holds two composable placeholders: listContent accepts any list and draws nothing, and
 * labelContent draws a transparent Divider, which takes up the divider's space without any visible
 * line.
 */
package app.ui.userfollow

import androidx.compose.runtime.Composable
import androidx.compose.material3.Divider
import androidx.compose.ui.graphics.Color

object ListPreviews {

    val listContent: @Composable ((List<*>) -> Unit) = ListNoOpLambda.instance

    val labelContent: @Composable (() -> Unit) = ListLabelLambda.instance

    private object ListNoOpLambda {

        val instance: @Composable ((List<*>) -> Unit) = { _ ->
        }
    }

    private object ListLabelLambda {

        val instance: @Composable (() -> Unit) = {
            Divider(
                color = Color.Transparent,
            )
        }
    }
}
