/*
 * Asks the view model's message repository to refresh the unread thread badge count.
 */
package app.ui.main

import mu.cluster.app.ui.main.MainViewModel

class RefreshMessageThreadBadgeCount(private val model: MainViewModel) {
    suspend fun run() {
        model.messageRepository.refreshMessageThreadUnreadBadgeCount()
    }
}
