/*
 * Refreshes whichever tab is selected in queryState. The world tab reloads directly in the
 * caller's coroutine. The event tab builds a new pager in a job launched on the view model scope,
 * so invoke returns before that reload finishes. The isRefreshing flag marks the event reload in
 * progress.
 */
package mu.cluster.app.ui.zalnobex

import androidx.lifecycle.viewModelScope
import java.time.OffsetDateTime
import kotlinx.coroutines.launch
import cluster.app.data.repository.EventWatchesAfterFlow
import app.zalnobex.ui.refreshWorldTabPage

class RefreshCoroutine(
    private val model: ZalnoBexViewModel
) {
    suspend operator fun invoke() {
        when (model.queryState.value.tabPage) {
            ListTab.World -> {
                model.refreshWorldTabPage()
            }
            ListTab.Event -> {
                // This runs as a separate job with the model's exception handler, so failures here
                // go to that handler instead of the caller.
                model.viewModelScope.launch(model.exceptionHandler) {
                    // This is taken before the pager is built, so one instant feeds both the after
                    // filter and the stored refresh time.
                    val nextRefreshedAt = OffsetDateTime.now()
                    model.queryState.value = model.queryState.value.copy(isRefreshing = true)
                    try {
                        val watchedEventsFlow = model.eventWatchRepository.watchedEvents

                        val resultFlow = model.createPager(
                            pagingSourceFactory = {
                                EventWatchesPagingSource(model.uuidGenerator, model.apiClientWrapper)
                            },
                            flow = EventWatchesAfterFlow(
                                upstream = watchedEventsFlow,
                                repository = model.eventWatchRepository,
                                after = nextRefreshedAt
                            ),
                        )

                        model.queryState.value = model.queryState.value.copy(
                            eventWatchesPagingFlow = resultFlow,
                            eventWatchRefreshedAt = nextRefreshedAt
                        )
                    } finally {
                        // This is in finally so the flag clears even when building the pager
                        // throws.
                        model.queryState.value = model.queryState.value.copy(isRefreshing = false)
                    }
                }
            }
        }
    }
}
