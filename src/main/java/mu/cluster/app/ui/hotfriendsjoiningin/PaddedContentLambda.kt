/*
 * Composable content of the padded entry list for a space room entry. It gathers the picker
 * state's stage and active avatar, the entry's listing and avatars, a screen tracker and three
 * callbacks. It hands these, with the padding, to renderEntryListWithType. The avatar-select and
 * retry callbacks are stored in the composition and rebuilt only when viewModel changes. The
 * tracker and the entry-click callback are created on every run.
 */
package mu.cluster.app.ui.hotfriendsjoiningin

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer
import androidx.compose.runtime.cache
import app.analytics2.ScreenViewTracker
import app.avatar.AvatarEvent
import app.avatar.AvatarPickerState
import app.avatar.EntryDialogScreenTracker
import app.ui.common.AvatarInfo
import mu.cluster.app.ui.photolist.Listing

class PaddedContentLambda(
    private val viewModel: AvatarPickerState,
    private val state: SpaceRoomEntry,
    private val reporter: ScreenViewTracker,
    private val onStateClick: (Listing) -> Unit,
    private val onBack: () -> Unit,
) : (PaddingValues, Composer, Int) -> Unit {
  override fun invoke(
    paddingValues: PaddingValues,
    composer: Composer,
    changed: Int,
  ) {
    // Record whether paddingValues changed when the caller did not say so.
    val changed1 = if ((changed and 0b1110) == 0) changed or (if (composer.changed(paddingValues))
      0b0100
    else
      0b0010) else changed
    // Example: changed 0 with equal padding gives changed1 0b0010, which masked is not 0b10010, so
    // the body still runs.
    if (changed1 and 0b1011011 != 0b10010 || !composer.skipping) {
      val tmp0_stage: AvatarEvent = viewModel.type
      val tmp1_modalContentType: Listing.SpaceListing = state.entryModalContentType
      val tmp2_images: List<AvatarInfo> = state.entryDialogParam.avatars
      val tmp3_selectedAvatar: AvatarInfo? = viewModel.activeAvatar
      // A new tracker is created on every run and tagged with the fixed screen name.
      val tmp4_screenTracker: EntryDialogScreenTracker = EntryDialogScreenTracker(
          reporter,
          "HotFriendsJoiningInActivity"
      )
      val tmp5_onStateClick: () -> Unit = EntryClickAction(onStateClick, state, onBack)
      composer.startReplaceableGroup(1277401950)
      val tmp6_entrySelectAction: (AvatarInfo) -> Unit = composer.cache(composer.changed(viewModel)) {
        AvatarClickHandler(viewModel)
      }
      composer.endReplaceableGroup()
      composer.startReplaceableGroup(1277402081)
      val tmp7_onRetry: () -> Unit = composer.cache(composer.changed(viewModel)) {
        RetryHandler(viewModel)
      }
      composer.endReplaceableGroup()
      renderEntryListWithType(
          tmp0_stage,
          tmp1_modalContentType,
          tmp2_images,
          tmp3_selectedAvatar,
          paddingValues,
          tmp4_screenTracker,
          tmp5_onStateClick,
          tmp6_entrySelectAction,
          tmp7_onRetry,
          composer,
          (changed1 shl 12 and 0xe000) or 0x41240
      )
    } else {
      // Inputs are unchanged and skipping is allowed, so the earlier list output is kept.
      composer.skipToGroupEnd()
    }
  }
}
