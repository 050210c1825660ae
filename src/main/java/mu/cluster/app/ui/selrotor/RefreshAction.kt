package mu.cluster.app.ui.selrotor

import kotlinx.coroutines.flow.update
import mu.cluster.app.data.db.entity.EventScheduleType
import mu.cluster.app.data.db.entity.EventStatus
import mu.cluster.app.model.WorldRoomSetType
import mu.cluster.app.model.successOrThrow

class RefreshAction(
  val type: WorldRoomSetType,
  val viewModel: SelroTorViewModel,
  val targetId: String,
) {
  /**
   * Only Event and World targets are fetched; any other set type leaves uiState untouched. A
   * failed fetch throws from successOrThrow before uiState changes, so the previous detail stays.
   */
  suspend fun run() {
    when (type) {
      WorldRoomSetType.Event -> {
        val target =
          viewModel.apiClient.getEventDetail(targetId).successOrThrow().let {
            val type = WorldRoomSetType.Event
            TicketingTarget.EventTarget(
              targetId = it.id,
              worldRoomSetType = type,
              title = it.name,
              creatorName = it.owner.displayName ?: "",
              certified = it.owner.isCertified,
              imageUrl = it.thumbnailUrl,
              lantaDexUrl = it.webUrl,
              worldTicketListUrl = it.webTicketingUrl,
              openAt = it.reservation.openDatetime,
              scheduleType =
              EventScheduleType.get(
                open = it.reservation.openDatetime.toEpochSecond(),
                close = it.reservation.closeDatetime.toEpochSecond(),
                eventStatus = EventStatus.valueOf(it.eventStatus.value)
              )
            )
          }
        // The whole state is replaced, not merged, so any other field in ViewModelState goes back
        // to its default on each refresh.
        viewModel.uiState.update {
          SelroTorViewModel.ViewModelState(detail = target)
        }
      }

      WorldRoomSetType.World -> {
        val target =
          viewModel.apiClient.getLantaDex(targetId).successOrThrow().let {
            TicketingTarget.WorldTarget(
              targetId = it.id,
              worldRoomSetType = WorldRoomSetType.World,
              title = it.name,
              creatorName = it.creator.displayName ?: "",
              certified = it.creator.isCertified,
              imageUrl = it.thumbnailUrl,
              lantaDexUrl = it.webUrl ?: "",
              worldTicketListUrl = it.webTicketingUrl,
            )
          }
        viewModel.uiState.update {
          SelroTorViewModel.ViewModelState(detail = target)
        }
      }

      else -> return // Event/World 以外のタイプは何もしない
    }
  }
}
