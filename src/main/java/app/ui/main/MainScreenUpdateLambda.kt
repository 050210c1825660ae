/*
 * Wraps the event-group bottom sheet as a two-argument composable function object. The constructor
 * captures navigation, the event listing, items, the selected item, padding, the sheet tracker and
 * three callbacks.
 */
package app.ui.main

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.avatar.AvatarEvent
import app.avatar.EntryDialogScreenTracker
import app.ui.common.AvatarInfo
import mu.cluster.app.ui.photolist.Listing.EventListing
import kotlin.jvm.internal.Lambda
import mu.cluster.app.ui.main.GroupSheetContent

class MainScreenUpdateLambda(
    private val navigation: AvatarEvent,
    private val screenState: EventListing,
    private val items: List<AvatarInfo>,
    private val selectedItem: AvatarInfo,
    private val paddingValues: PaddingValues,
    private val sheetState: EntryDialogScreenTracker,
    private val onDismiss: () -> Unit,
    private val onItemClick: (AvatarInfo) -> Unit,
    private val onAction: () -> Unit,
    private val changedFlags: Int,
) : Lambda<Unit>(2),
    @Composable (Composer?, Int) -> Unit {

  /**
   * GroupSheetContent gets the captured values in the same order they were declared; the composer
   * and changed arguments are not forwarded.
   */
  @Composable
  override fun invoke(composer: Composer?,
      changed: Int) = GroupSheetContent(navigation, screenState, items,
      selectedItem, paddingValues, sheetState, onDismiss, onItemClick,
      onAction)
}
