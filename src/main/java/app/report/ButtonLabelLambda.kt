/*
 * Renders a fixed label as bold 14sp text, so it can be passed wherever a button's RowScope
 * content slot is expected.
 */
package app.report

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/** [Button] の label を表示するための関数オブジェクト. */
class ButtonLabelLambda(
    private val label: String
) : @Composable (RowScope) -> Unit {
    @Composable
    override fun invoke(rowScope: RowScope) {
        // Size and weight are fixed here, so every label built this way looks the same.
        Text(text = label, fontSize = 14.sp, fontWeight = FontWeight.W700)
    }
}
