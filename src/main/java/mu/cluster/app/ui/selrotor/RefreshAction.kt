/*
 * Fetches one ticketing target by id and replaces the view model's UI state with it. The type
 * given at construction picks the branch: Event calls getEventDetail and builds a
 * TicketingTarget.Event, World calls getLantaDex and builds a TicketingTarget.World, and any other
 * type leaves the state unchanged. successOrThrow turns a failed response into an exception, so
 * the state is written only after a successful fetch.
 */
package mu.cluster.app.ui.selrotor

import kotlinx.coroutines.flow.update
import mu.cluster.app.data.db.entity.EventScheduleType
import mu.cluster.app.data.db.entity.EventStatus
import mu.cluster.app.model.WorldRoomSetType
import mu.cluster.app.model.successOrThrow

internal class RefreshAction(
  val type: WorldRoomSetType,
  val viewModel: SelroTorViewModel,
  val targetId: String,
) {
  suspend fun run() {
    when (type) {
      WorldRoomSetType.Event -> {
        val target =
          viewModel.apiClientWrapper.getEventDetail(targetId).successOrThrow().let {
            val type = WorldRoomSetType.Event
            // A null owner display name becomes an empty string. The schedule type comes from the
            // reservation's open and close times in epoch seconds plus the event status, which is
            // mapped to EventStatus by its name.
            TicketingTarget.Event(
              wrsId = it.id,
              wrsType = type,
              name = it.name,
              displayName = it.owner.displayName ?: "",
              certified = it.owner.isCertified,
              thumbnailUrl = it.thumbnailUrl,
              webUrl = it.webUrl,
              webTicketingUrl = it.webTicketingUrl,
              eventOpenDateTime = it.reservation.openDatetime,
              eventScheduleType =
              EventScheduleType.get(
                openDatetime = it.reservation.openDatetime.toEpochSecond(),
                closeDatetime = it.reservation.closeDatetime.toEpochSecond(),
                eventStatus = EventStatus.valueOf(it.eventStatus.value)
              )
            )
          }
        // The new ViewModelState is given only selroTorDetail and does not copy the previous
        // state.
        viewModel.uiState.update {
          SelroTorViewModel.ViewModelState(selroTorDetail = target)
        }
      }

      WorldRoomSetType.World -> {
        val target =
          viewModel.apiClientWrapper.getLantaDex(targetId).successOrThrow().let {
            // Unlike the event branch, a null webUrl becomes an empty string here.
            TicketingTarget.World(
              wrsId = it.id,
              wrsType = WorldRoomSetType.World,
              name = it.name,
              displayName = it.creator.displayName ?: "",
              certified = it.creator.isCertified,
              thumbnailUrl = it.thumbnailUrl,
              webUrl = it.webUrl ?: "",
              webTicketingUrl = it.webTicketingUrl,
            )
          }
        viewModel.uiState.update {
          SelroTorViewModel.ViewModelState(selroTorDetail = target)
        }
      }

      else -> return // Event/World 以外のタイプは何もしない
    }
  }
}
