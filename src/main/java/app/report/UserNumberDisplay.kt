/*
 * Draws a user count as a single line of text with a 1 dp rule under it, and only in the
 * DisplayNumber case of DisplayState.
 */
package app.report

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import app.ui.common.DisplayState

/** Number of users in a space or event, underlined in [lineColor]; nothing is drawn when the number is omitted. */
@Composable
fun UserNumberDisplay(
    userNumber: DisplayState,
    fontWeight: FontWeight,
    fontSize: TextUnit,
    textColor: Color,
    lineColor: Color
) {
    // Any other state returns before anything is emitted, so no empty space is left in the
    // caller's layout. This check also lets userNumber.number below be read through a smart cast.
    if (userNumber !is DisplayState.DisplayNumber) return
    // The underline takes the width of the text above it.
    Column(modifier = Modifier.width(IntrinsicSize.Max)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(
                text = userNumber.number.toString(),
                fontSize = fontSize,
                fontWeight = fontWeight,
                color = textColor,
                maxLines = 1
            )
        }
        // fillMaxWidth fills the column, and IntrinsicSize.Max sizes the column to the text. The
        // rule therefore matches the number: 12345 gets a longer line than 7.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(1.dp)
                .background(lineColor)
        )
    }
}
