/*
 * Models a thread banner as a sealed set of three objects, each fixing the string resource for its
 * label: None, ServiceMessage and DisableDM.
 */
package mu.cluster.app.ui.messagethread

import androidx.annotation.StringRes
import mu.cluster.app.R

// labelResId is 0 when the banner has no text
sealed class ThreadBanner(
  @StringRes val labelResId: Int
) {

  data object None : ThreadBanner(
    labelResId = 0
  )

  data object ServiceMessage : ThreadBanner(
    labelResId = R.string.message_thread_service_message
  )

  data object DisableDM : ThreadBanner(
    labelResId = R.string.message_thread_disabled
  )
}
