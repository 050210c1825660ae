package app.ui.main

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.avatar.PreEnterCard
import mu.cluster.app.ui.photolist.Listing
import androidx.compose.foundation.layout.navigationBarsPadding

/**
 * Lambda capturing scaffold state and host content, delegating to [PreEnterCard].
 *
 * @property scaffoldState The current scaffold PaddingValues.
 * @property hostState The host listing.
 * @property content The pre-enter overlay content.
 */
class PaddedHostContentLambda(
  private val scaffoldState: PaddingValues,
  private val hostState: Listing.EventListing,
  private val content: () -> Unit
) {
  /**
   * Invokes [PreEnterCard] with the captured state.
   *
   * @param paddingValues The padding passed to the lambda; the captured [scaffoldState] is used instead.
   */
  @Composable
  operator fun invoke(paddingValues: PaddingValues) {
    // The invoked paddingValues is ignored; the bottom inset comes from the captured scaffoldState
    // instead.
    PreEnterCard(
      (
        Modifier
          .padding(
            start = 16.dp,
            end = 16.dp,
            top = 16.dp,
            bottom = 16.dp
          )
          .padding(
            bottom = scaffoldState.calculateBottomPadding()
          )
      ).navigationBarsPadding(),
      hostState,
      content
    )
  }
}
