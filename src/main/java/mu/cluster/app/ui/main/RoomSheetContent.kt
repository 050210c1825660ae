package mu.cluster.app.ui.main

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.analytics2.ScreenViewTracker
import app.avatar.AvatarPickerState
import app.avatar.PreEnterCard
import app.avatar.drawSpacePreview
import app.ui.common.AvatarInfo
import app.ui.common.Consumable
import mu.cluster.app.ui.photolist.Listing

/**
 * Entry buttons of the room entry sheet (enter, portal, change avatar); the same buttons serve
 * event and space entries.
 */
@Composable
internal fun RoomSheetHeader(
    pickerState: AvatarPickerState,
    sheet: MainIntent.RoomEntry,
    onAvatarSelected: (MainIntent.RoomEntry, AvatarInfo) -> Unit,
    sheetEvent: Consumable<MainIntent>,
    onSheetAction: (MainIntent.RoomEntry) -> Unit,
) {
    // Builds the lambda and invokes it at once within this composition.
    ScreenContentLambda(pickerState, sheet, onAvatarSelected, sheetEvent, onSheetAction)()
}

/**
 * Detail and avatar picker of the room entry sheet: the event variant for an event entry, the
 * space variant for a space entry. It keeps clear of the navigation bar, since the sheet's own
 * insets are zero.
 */
@Composable
internal fun RoomSheetBody(
    pickerState: AvatarPickerState,
    sheet: MainIntent.RoomEntry,
    screenTracker: ScreenViewTracker,
    onWrsClick: (String) -> Unit,
    sheetEvent: Consumable<MainIntent>,
) {
    // The sheet's own insets are zero, so the body pads itself by the navigation bar.
    val contentPadding = WindowInsets.navigationBars.asPaddingValues()
    // Exhaustive over the two entry kinds; adding a new RoomEntry subtype needs a branch here.
    when (sheet) {
        is MainIntent.RoomEntry.Event -> MainScaffoldLambda(pickerState, sheet, screenTracker, onWrsClick, sheetEvent)(contentPadding)
        is MainIntent.RoomEntry.Space -> MainScreenContent2(pickerState, sheet, screenTracker, onWrsClick, sheetEvent)(contentPadding)
    }
}

/** Header of the event sheet: the event's card; a click opens the event. */
@Composable
internal fun RoomEntryHeader(contentPadding: PaddingValues, detail: Listing.EventListing, onClick: () -> Unit) {
    PreEnterCard(Modifier.padding(contentPadding), detail, onClick)
}

/** Header of the space sheet: the space preview; a click runs the header action. */
@Composable
internal fun RoomEntryHeader(contentPadding: PaddingValues, detail: Listing.SpaceListing, onClick: () -> Unit) {
    // clickable comes after padding, so the padding area does not take taps.
    drawSpacePreview(Modifier.padding(contentPadding).clickable(onClick = onClick), detail)
}
