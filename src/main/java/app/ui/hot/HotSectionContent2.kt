/*
 * Composable that stacks the model's tag row above an 8 dp gap and sends tag clicks straight to
 * onItemClick.
 */
package app.ui.hot

import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import mu.cluster.app.ui.main.hot.HotScreenModel

@Composable
fun HotSectionContent2(viewModel: HotScreenModel, onItemClick: (HotScreenModel.HotScreenAction) -> Unit) {
    Column {
        // The callback is handed over unchanged, so a tag tap reaches onItemClick with no extra
        // wrapping or mapping.
        TagRow(list = viewModel.tags, onTagClick = onItemClick)
        Spacer(modifier = Modifier.height(8.dp))
    }
}
