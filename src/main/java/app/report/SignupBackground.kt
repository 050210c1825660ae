/*
 * Plays a raw-resource Lottie animation as a full-screen background that loops forever.
 */
package app.report

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition
import mu.cluster.app.R

/**
 * サインアップに使う背景.
 * [LottieAnimation] を実行する.
 */
@Composable
internal fun signupBackground() {
    // The composition loads asynchronously, and the delegated value stays null until it is ready.
    // Until then LottieAnimation draws nothing.
    val composition by rememberLottieComposition(
        LottieCompositionSpec.RawRes(
            R.raw.signup_background_120s
        )
    )
    // Center-aligned crop scaling fills the screen at any aspect ratio and cuts off the edges that
    // overflow.
    LottieAnimation(
        modifier = Modifier.fillMaxSize(),
        composition = composition,
        iterations = LottieConstants.IterateForever,
        alignment = Alignment.Center,
        contentScale = ContentScale.Crop
    )
}
