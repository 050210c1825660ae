/*
 * Covers the whole screen with a half-transparent black layer and a centred light-blue progress
 * spinner. The overlay also captures taps so the content beneath it cannot be reached while
 * loading.
 */
package app.report

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import app.report.AppColors

@Composable
fun LoadingScreen() {
    // The no-op clickable with no indication consumes every tap on the overlay without showing a
    // ripple, blocking clicks to the UI underneath.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                onClick = {}
            )
            .background(color = Color(0x80000000), shape = RectangleShape),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        CircularProgressIndicator(color = AppColors.systemLightBlue)
    }
}
