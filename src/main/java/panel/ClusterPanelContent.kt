/*
 * Draws the photo preview from a ready content state without keeping state of its own beyond the
 * tap's interaction source: the bar visibility and loading flags come from the caller, and each
 * user action goes back out through a callback, so toggling, closing and sharing are all decided
 * by the caller.
 */
package panel

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Share
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import app.ui.journalpreview.ContentIsReady
import coil.compose.AsyncImage

/**
 * Full-screen photo preview: the image fills the screen on black, a tap toggles the bars; the top
 * bar closes the preview, the bottom bar (only when sharing is enabled) shares the image.
 */
@Composable
fun ClusterPanelContent(
    state: ContentIsReady,
    isToolbarVisible: Boolean,
    isBottomBarVisible: Boolean,
    onToggleVisibility: () -> Unit,
    onFinish: () -> Unit,
    onShare: () -> Unit,
) {
    // The Box takes every tap on the screen; a remembered interaction source with null indication
    // turns off the ripple, so toggling the bars leaves no highlight on the photo. Children are
    // stacked in order, so each later one draws over the image.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.Black)
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                onClick = onToggleVisibility,
            ),
    ) {
        // Fit keeps the whole image visible, and where its aspect ratio differs from the screen
        // the black background shows as bands, e.g. a 4:3 photo on a tall phone gets bands above
        // and below it.
        AsyncImage(
            model = state.mediaUrl,
            contentDescription = null,
            contentScale = ContentScale.Fit,
            modifier = Modifier.fillMaxSize(),
        )
        // Only the bars' appearance is animated; the top bar sits over the image because it is
        // drawn after it.
        AnimatedVisibility(
            visible = isToolbarVisible,
            modifier = Modifier.align(Alignment.TopStart),
        ) {
            // The Box fills the whole screen, so statusBarsPadding keeps the close button below
            // the status bar.
            Row(modifier = Modifier.fillMaxWidth().statusBarsPadding()) {
                // The button only calls onFinish; closing the screen is left to the caller.
                IconButton(onClick = onFinish) {
                    Icon(Icons.Filled.Close, contentDescription = null, tint = Color.White)
                }
            }
        }
        // With sharing off the bottom bar is not composed at all, so isBottomBarVisible then has
        // no effect.
        if (state.isShareMediaEnabled) {
            AnimatedVisibility(
                visible = isBottomBarVisible,
                modifier = Modifier.align(Alignment.BottomEnd),
            ) {
                Row(modifier = Modifier.navigationBarsPadding()) {
                    // While isLoading is true the share button ignores taps.
                    IconButton(onClick = onShare, enabled = !state.isLoading) {
                        Icon(Icons.Filled.Share, contentDescription = null, tint = Color.White)
                    }
                }
            }
        }
        // The spinner is drawn last, centered over the image and both bars.
        if (state.isLoading) {
            CircularProgressIndicator(modifier = Modifier.align(Alignment.Center))
        }
    }
}
