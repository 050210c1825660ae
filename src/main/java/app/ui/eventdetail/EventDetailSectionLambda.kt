/*
 * Holds captured arguments so that invoking the object calls WatchCountRow with enabled, duration
 * and onClick, in that order.
 */
package app.ui.eventdetail

import androidx.compose.runtime.Composable

/** Recomposes [WatchCountRow] with the captured arguments. */
class EventDetailSectionLambda(
  val flags: Int,
  val duration: Long,
  val onClick: Function0<Unit>,
  val enabled: Boolean,
) {
  @Composable
  operator fun invoke() {
    WatchCountRow(enabled, duration, onClick)
  }
}
