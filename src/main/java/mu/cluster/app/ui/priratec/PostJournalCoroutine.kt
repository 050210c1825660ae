/*
 * Posts the current journal entry: it logs a JOURNAL_POSTED analytics event, raises isPublishing,
 * sends the media id and body text to the API, then clears the flag and emits PostFinished.
 */
package mu.cluster.app.ui.priratec

import app.analytics.AnalyticsEvent
import app.analytics.JournalPosted
import mu.cluster.api.models.PostJournalPayload
import mu.cluster.app.model.successOrThrow
import mu.cluster.app.ui.priratec.PriraTecViewModel.PriraTecEvent

internal suspend fun PriraTecViewModel.postJournalCoroutine() {
  // Without launch args the function returns before tracking or posting anything.
  val args = savedStateHandle.get<PriraTecActivityArgs>("EXTRA_DATA_ARGS")
    ?: return
  val photoRefId = viewModelState.value.mediaId
  val photoRefFrom = args.fromScreen.trackingParam
  panamaTracker.postEvent(
      AnalyticsEvent.newBuilder().apply {
        setEventType(AnalyticsEvent.EventType.JOURNAL_POSTED)
        setJournalPosted(JournalPosted.newBuilder().apply {
          photoId = photoRefId
          from = photoRefFrom
        }.build())
      }
  )
  viewModelState.value = viewModelState.value.copy(isPublishing = true)
  val priraTec = PostJournalPayload(viewModelState.value.mediaId, viewModelState.value.bodyText)
  // On failure the finally block still clears isPublishing and the exception propagates, so
  // PostFinished is not emitted.
  try {
    apiClientWrapper.postJournal(priraTec).successOrThrow()
  } finally {
    viewModelState.value = viewModelState.value.copy(isPublishing = false)
  }
  eventsFlow.emit(PriraTecEvent.PostFinished)
}
