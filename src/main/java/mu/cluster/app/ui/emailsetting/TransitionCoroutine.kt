/*
 * Sends a destination to navigationChannel, suspending until emit returns.
 */
package mu.cluster.app.ui.emailsetting

import mu.cluster.app.ui.emailsetting.EmailSettingViewModel.Destination

internal suspend fun EmailSettingViewModel.transitionTo(dest: Destination) {
    navigationChannel.emit(dest)
}
