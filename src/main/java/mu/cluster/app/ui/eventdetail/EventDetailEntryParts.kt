package mu.cluster.app.ui.eventdetail

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.avatar.PreEnterInfoDetails
import app.report.LoadingIndicator
import mu.cluster.app.ui.photolist.Listing

/** Drawn while the detail has not loaded yet: the loading indicator inside the scaffold padding. */
@Composable
internal fun EventDetailSkeleton(modifier: Modifier, contentPadding: PaddingValues) {
    // The padding is applied after the caller's modifier, so the indicator stays clear of the
    // scaffold bars.
    LoadingIndicator(modifier.padding(contentPadding))
}

/** Header of the entry avatar list: the event's details with a close button beside them. */
@Composable
internal fun EntryDialogHeader(contentPadding: PaddingValues, eventListing: Listing.EventListing, onClose: () -> Unit) {
    Row(Modifier.fillMaxWidth().padding(contentPadding), verticalAlignment = Alignment.Top) {
        // weight(1f) gives the details the width left over beside the close button, so long text
        // wraps instead of pushing the button off the row.
        Box(Modifier.weight(1f)) { PreEnterInfoDetails(eventListing) }
        IconButton(onClick = onClose) { Icon(Icons.Filled.Close, null) }
    }
}
