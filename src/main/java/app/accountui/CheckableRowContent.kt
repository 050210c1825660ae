/*
 * Lays out a switch followed by a label in a top-aligned row, where both the switch and a tap on
 * the label report a new checked value through onCheckedChange. The switch passes its own new
 * value, while the label sends the inverse of isChecked.
 */
package app.accountui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import app.report.AppColors
import app.report.ColoredSwitch

@Composable
fun BoxScope.CheckableRowContent(
    isChecked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    label: String,
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        ColoredSwitch(
            checked = isChecked,
            onCheckedChange = remember(onCheckedChange) { BooleanCallbackAdapter(onCheckedChange) }
        )

        Text(
            text = label,
            modifier = Modifier.clickable(
                onClick = remember(onCheckedChange, isChecked) { ToggleAction(onCheckedChange, isChecked) }
            ),
            fontSize = 14.sp,
            lineHeight = 20.sp,
            fontWeight = FontWeight.W300,
            color = AppColors.textPrimary
        )
    }
}
