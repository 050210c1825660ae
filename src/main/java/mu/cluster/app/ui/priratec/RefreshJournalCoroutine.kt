/*
 * Reads the media id from the launch args; if it is missing or empty it emits Finish and stops,
 * otherwise it stores the id in state and refreshes that media.
 */
package mu.cluster.app.ui.priratec

import mu.cluster.app.ui.priratec.PriraTecViewModel.PriraTecEvent
import app.priratec.refreshPriraTecMedia

internal suspend fun PriraTecViewModel.refreshCoroutine() {
  val photoId = savedStateHandle.get<PriraTecActivityArgs>("EXTRA_DATA_ARGS")?.mediaId.orEmpty()
  if (photoId.isEmpty()) {
    eventsFlow.emit(PriraTecEvent.Finish)
    return
  }
  viewModelState.value = viewModelState.value.copy(mediaId = photoId)
  refreshPriraTecMedia(photoId)
}
