/*
 * Extension functions on TicketingViewModel that fetch ticketing data and publish screen state.
 * refresh awaits the coin balance, then fetches a world or an event, builds a RoomTicketing list
 * and replaces the state with a World or Event TicketingState.
 */
package mu.cluster.app.ui.ticketing

import kotlinx.coroutines.flow.update
import mu.cluster.api.models.EventDetailResponse
import mu.cluster.api.models.UserCoinResponse
import mu.cluster.api.models.LantaDexResponse
import mu.cluster.app.model.RoomTicketing
import mu.cluster.app.model.WorldRoomSetType
import mu.cluster.app.model.filteredTicketingList
import mu.cluster.app.model.showSerialCodeLink
import mu.cluster.app.model.successOrThrow

// Loads the coin balance first, then the world or event detail, and publishes the ticketing state.
internal suspend fun TicketingViewModel.refresh(
  wrsType: WorldRoomSetType,
  wrsId: String
) {
  val coinResponse = apiClientWrapper.getCoinAccounting()
  // successOrThrow makes a failed call throw out of refresh, so the later fetch and the state
  // update are skipped.
  val coin: UserCoinResponse = coinResponse.successOrThrow()

  // Types other than World and Event return without changing the state.
  when(wrsType) {
    WorldRoomSetType.World -> {
      val worldResult = apiClientWrapper.getLantaDex(wrsId)
      val lantaDex: LantaDexResponse = worldResult.successOrThrow()
      val list = RoomTicketing.createList(lantaDex)
      // The serial code link is decided on the unfiltered list.
      val serialCodeLinkVisible = list.showSerialCodeLink()

      viewModelState.update {
        // The state is replaced whole; the list passed in is filtered, while the link flag came
        // from the full list.
        TicketingViewModel.ViewModelState(TicketingState.World(lantaDex.id, wrsType, lantaDex.name, coin.current.balanceSummary.total, list.filteredTicketingList(), lantaDex.webTicketingUrl, serialCodeLinkVisible))
      }
    }
    WorldRoomSetType.Event -> {
      val eventResult = apiClientWrapper.getEventDetail(wrsId)
      val eventDetail: EventDetailResponse = eventResult.successOrThrow()
      val ticketingList = RoomTicketing.createList(eventDetail)
      val serialCodeLinkVisible = ticketingList.showSerialCodeLink()

      viewModelState.update {
        // Unlike the World branch, Event state also carries the reservation open date/time.
        TicketingViewModel.ViewModelState(TicketingState.Event(eventDetail.id, wrsType, eventDetail.name, coin.current.balanceSummary.total, ticketingList.filteredTicketingList(), eventDetail.webTicketingUrl, serialCodeLinkVisible, eventDetail.reservation.openDatetime))
      }
    }
    else -> return
  }
}
