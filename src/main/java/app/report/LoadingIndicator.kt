/*
 * Draws an indeterminate spinner inside a full-size column that keeps clear of the navigation bar
 * and on-screen keyboard.
 */
package app.report

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/**
 * Centered material3 [CircularProgressIndicator] used while loading.
 */
@Composable
fun LoadingIndicator(modifier: Modifier = Modifier) {
    // Because navigationBarsPadding and imePadding follow verticalScroll, they pad the scrollable
    // content rather than shrinking the viewport, so the spinner can be scrolled above the
    // keyboard.
    Column(
        modifier = modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .navigationBarsPadding()
            .imePadding(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // No progress argument is passed, so the indicator spins indefinitely.
        CircularProgressIndicator()
    }
}
