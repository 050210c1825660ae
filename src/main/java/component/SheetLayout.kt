package component

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** Bottom sheet body: the header slot above the body slot, full width. */
@Composable
fun SheetLayout(
    modifier: Modifier = Modifier,
    header: @Composable () -> Unit,
    body: @Composable () -> Unit,
) {
    Column(modifier = modifier.fillMaxWidth()) {
        header()
        body()
    }
}
