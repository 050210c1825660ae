/*
 * Wraps the space bottom sheet as a two-argument composable function object. The constructor
 * captures the padding, item list, selected item, space listing, sheet tracker, navigation event
 * and three callbacks.
 */
package app.ui.main

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.avatar.AvatarEvent
import app.avatar.EntryDialogScreenTracker
import app.ui.common.AvatarInfo
import mu.cluster.app.ui.photolist.Listing.SpaceListing
import androidx.compose.foundation.layout.PaddingValues
import kotlin.jvm.internal.Lambda
import mu.cluster.app.ui.main.SheetContent

class MainScreenLambda(
    private val changedFlags: Int,
    private val paddingValues: PaddingValues,
    private val items: List<AvatarInfo>,
    private val onDismiss: () -> Unit,
    private val onAction: () -> Unit,
    private val onItemClick: (AvatarInfo) -> Unit,
    private val selectedItem: AvatarInfo,
    private val screenState: SpaceListing,
    private val sheetState: EntryDialogScreenTracker,
    private val navigation: AvatarEvent,
) : Lambda<Unit>(2),
    @Composable (Composer?, Int) -> Unit {

  /**
   * SheetContent receives only the captured values, reordered from constructor order into its own
   * parameter order; the composer and changed arguments are not forwarded.
   */
  @Composable
  override fun invoke(composer: Composer?,
      changed: Int) = SheetContent(navigation, screenState, items,
      selectedItem, paddingValues, sheetState, onDismiss, onItemClick,
      onAction)
}
