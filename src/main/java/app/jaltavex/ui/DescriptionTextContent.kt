/*
 * Shows the description label and writes its laid-out height into the shared float state each time
 * its size changes.
 */
package app.jaltavex.ui

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import app.report.AppColors
import mu.cluster.app.R

@Composable
fun DescriptionTextContent(scrollState: MutableState<Float>) {
    val description = stringResource(R.string.world_edit_description_label)
    // onSizeChanged reports the height in pixels, not dp, and every change overwrites the value.
    // The holder therefore keeps only the latest height.
    Text(
        modifier = Modifier.onSizeChanged { scrollState.value = it.height.toFloat() },
        text = description,
        color = AppColors.LabelText,
        fontSize = 14.sp,
        fontWeight = FontWeight.Normal
    )
}
