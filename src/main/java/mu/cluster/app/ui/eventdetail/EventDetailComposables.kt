/*
 * Holds reusable composable lambdas for the event detail screen: share and more-options icons
 * without content descriptions, the report button label, two empty slots, and a snackbar renderer.
 */
package mu.cluster.app.ui.eventdetail

import androidx.compose.foundation.Image
import androidx.compose.material3.Snackbar
import androidx.compose.material3.SnackbarData
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import mu.cluster.app.R
import app.ui.common.DerivedSnackbarVisuals

object EventDetailComposables {

val shareIconContent: @Composable () -> Unit = { Image(painter = painterResource(R.drawable.ic_baseline_share_24), contentDescription = null) }

val moreIconContent: @Composable () -> Unit = { Image(painter = painterResource(R.drawable.ic_more_vert_outlined), contentDescription = null) }

val reportButtonContent: @Composable () -> Unit = { Text(stringResource(R.string.report_event_button)) }

val noopContentA: @Composable () -> Unit = {}
val noopContentB: @Composable () -> Unit = {}

/**
 * The visuals are cast to the wrapper whose origin carries the view model's message. Default
 * messages show a standard Snackbar, watched-event messages show a notification banner with the
 * wrapped text, and any other type renders nothing.
 */
val snackbarHostContent: @Composable (SnackbarData) -> Unit = { data ->
    val derivedSnackbarVisuals = data.visuals as DerivedSnackbarVisuals<EventDetailViewModel.SnackbarMessage>
    val snackbarMessage = derivedSnackbarVisuals.origin
    when (snackbarMessage) {
        is EventDetailViewModel.SnackbarMessage.DefaultSnackbar -> Snackbar(snackbarData = data)
        is EventDetailViewModel.SnackbarMessage.EventWatchedSnackbar -> EventNotificationBanner(text = derivedSnackbarVisuals.message)
        else -> {}
    }
}
}
