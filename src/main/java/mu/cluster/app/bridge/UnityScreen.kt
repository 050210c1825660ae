/*
 * Shows a full-screen UnityPlayer view with a black image overlay stacked above it, driven by the
 * view model's UI state. The public composable collects that state and passes it to the private
 * content composables. When the player is created, it calls viewModel.ensureHidingOverlay and then
 * hands the player to the caller. The overlay's visibility follows overlayEnabled. It also records
 * an INROOM screen view.
 */
package mu.cluster.app.bridge

import android.content.Context
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.viewinterop.AndroidView
import com.unity3d.player.UnityPlayer
import app.report.screenTrackEffect
import mu.cluster.app.R
import mu.cluster.app.bridge.UnityUiState.ContentIsReady
import app.analytics2.AnalyticsScreen as ScreenId
import app.analytics2.ScreenViewTracker as ScreenTracker

@Composable
fun UnityScreen(viewModel: UnityViewModel, screenTracker: ScreenTracker, onCreateUnityPlayer: (UnityPlayer) -> Unit) {
    // collectAsState recomposes this screen each time uiState emits a new value.
    val state = viewModel.uiState.collectAsState()
    // This callback runs whenever AndroidView's factory builds a player, not on every
    // recomposition.
    UnityScreen(state = state.value) { unityPlayer ->
        viewModel.ensureHidingOverlay()
        onCreateUnityPlayer(unityPlayer)
    }

    screenTrackEffect(screenTracker = screenTracker, screen = ScreenId.INROOM)
}

@Composable
private fun UnityScreen(state: UnityUiState, onCreateUnityPlayer: (UnityPlayer) -> Unit) {
    when (state) {
        is ContentIsReady -> UnityContent(state, onCreateUnityPlayer)
    }
}

@Composable
private fun UnityContent(
    state: ContentIsReady,
    onCreateUnityPlayer: (UnityPlayer) -> Unit
) {
    // Box draws its children in order, so the overlay added second covers the player until it is
    // hidden.
    Box(modifier = Modifier.fillMaxSize()) {
        UnityPlayerContent(modifier = Modifier.fillMaxSize(), onCreateUnityPlayer = onCreateUnityPlayer)
        UnityPlayerOverlay(modifier = Modifier.fillMaxSize(), enabled = state.overlayEnabled)
    }
}

@Composable
private fun UnityPlayerContent(modifier: Modifier = Modifier, onCreateUnityPlayer: (UnityPlayer) -> Unit) {
    // The factory passes the new player to the callback before returning it to be attached.
    AndroidView(factory = { context ->
        val player = UnityPlayer(context)
        onCreateUnityPlayer(player)
        return@AndroidView player
    }, modifier = modifier)
}

@Composable
private fun UnityPlayerOverlay(modifier: Modifier = Modifier, enabled: Boolean) {
    // The overlay fades in with the default spec and fades out over 300 ms, and is dropped from
    // composition once hidden.
    AnimatedVisibility(visible = enabled, enter = fadeIn(), exit = fadeOut(tween(300))) {
        Box(modifier = modifier.background(Color.Black)) {
            Image(
                painter = painterResource(id = R.drawable.unity_player_overlay),
                contentDescription = null,
                modifier = Modifier.align(Alignment.Center),
                contentScale = ContentScale.Crop
            )
        }
    }
}
