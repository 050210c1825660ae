/*
 * Renders one lazy list item for editing a world. It shows a 16 dp gap, then a width-constrained
 * row built by AllowAllRow, then a beta notice shown only when isBeta is true, and finally a 32 dp
 * gap.
 */
package app.worldedit.ui2

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.report.EventColors
import app.report.ConstrainedContent as PortraitWidthSizeBox
import mu.cluster.app.R
import mu.cluster.app.ui.worldedit.WorldEditState

class WorldEditItemContent(
    private val onChange: (Boolean) -> Unit,
    private val worldEdit: WorldEditState.Edit,
) {
    @Composable
    operator fun LazyItemScope.invoke() {
        Spacer(Modifier.height(16.dp))
        // AllowAllRow is built from the change callback and the edit state, then invoked with this
        // block's receiver passed as its argument.
        PortraitWidthSizeBox { AllowAllRow(onChange, worldEdit)(this) }
        PortraitWidthSizeBox {
            // The constrained box is emitted even when isBeta is false. Only the text is skipped,
            // and its 32 dp start padding indents it from the row above.
            if (worldEdit.isBeta) Text(
                stringResource(R.string.beta_world_event_use_unavailable_message),
                Modifier.padding(start = 32.dp),
                color = EventColors.BetaText,
                fontSize = 10.sp,
                fontWeight = FontWeight.SemiBold
            )
        }
        Spacer(Modifier.height(32.dp))
    }
}
