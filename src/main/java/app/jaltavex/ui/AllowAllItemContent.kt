/*
 * Lays out the allow-all setting block from top to bottom: a 16 dp gap, the switch row in the
 * width-constrained box, an extra ScreenLambdas block only while uiState.isBeta is true, and a
 * closing 32 dp gap.
 */
package app.jaltavex.ui

import androidx.compose.runtime.currentComposer
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.report.ConstrainedContent as PortraitWidthSizeBox
import cluster.app.ui.worldcraftpublish.PublishState as EditorState

@Composable
fun AllowAllItemContent(
    uiState: EditorState.Edit,
    onAllowChanged: (Boolean) -> Unit
) {
    var option = uiState
    var _option = uiState.isBeta
    var _put = _option
    Spacer(Modifier.height(16.dp))
    PortraitWidthSizeBox {
        AllowAllSwitchRow(option, onAllowChanged)
    }
    // _put is uiState.isBeta read during composition, so this extra block follows the same flag
    // that enables the switch row above it.
    if (_put) {
        PortraitWidthSizeBox {
            ScreenLambdas.betaUnavailableLambda(this, currentComposer, 0)
        }
    }
    Spacer(Modifier.height(32.dp))
}
