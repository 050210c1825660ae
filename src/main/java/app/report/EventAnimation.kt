/*
 * Plays the event_onlive raw Lottie animation in an endless loop, centred and cropped to its
 * bounds, with 16dp padding.
 */
package app.report

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition
import mu.cluster.app.R

@Composable
fun EventAnimation() {
    // The composition is null until the raw resource has been parsed, so LottieAnimation draws
    // nothing at first.
    val composition by rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.event_onlive_animation))
    LottieAnimation(
        composition = composition,
        modifier = Modifier.padding(16.dp),
        iterations = LottieConstants.IterateForever,
        alignment = Alignment.Center,
        contentScale = ContentScale.Crop
    )
}
