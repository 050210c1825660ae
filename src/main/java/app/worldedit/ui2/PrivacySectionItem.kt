/*
 * Lays out the privacy section in three parts, each inside the width-constrained container: a
 * static header, an 8 dp gap, and the privacy dropdown. The caller's state, expanded flag and
 * update callback pass straight through to PrivacySectionContent.
 */
package app.worldedit.ui2

import android.content.Context
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.report.ConstrainedContent as PortraitWidthSizeBox
import mu.cluster.api.models.PatchWorldPayload
import mu.cluster.app.ui.worldedit.WorldEditState

@Composable
fun PrivacySectionItem(uiState: WorldEditState.Edit, context: Context, onUpdatePrivacyType: (PatchWorldPayload.PrivacyType) -> Unit, expanded: MutableState<Boolean>) {
    PortraitWidthSizeBox(WorldEditStaticContent.privacyHeader)
    Spacer(Modifier.size(8.dp))
    PortraitWidthSizeBox {
        PrivacySectionContent(uiState, context, onUpdatePrivacyType, expanded)
    }
}
