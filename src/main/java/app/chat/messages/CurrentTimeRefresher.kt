/*
 * Updates a Compose state with the current epoch-second time whenever an observed lifecycle
 * reaches ON_RESUME.
 */
package app.chat.messages

import androidx.compose.runtime.MutableState
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import java.time.OffsetDateTime

class CurrentTimeRefresher(private val currentTimeState: MutableState<Long>) :
  LifecycleEventObserver {
  override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
    // All other events, including ON_START and ON_PAUSE, leave the stored time unchanged.
    if (event == Lifecycle.Event.ON_RESUME) {
      // Refresh the current time whenever the lifecycle resumes
      currentTimeState.value = OffsetDateTime.now().toEpochSecond()
    }
  }
}
