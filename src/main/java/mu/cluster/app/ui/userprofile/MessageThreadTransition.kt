/*
 * Looks up the message thread id for the shown profile user and navigates there; does nothing
 * until a user is loaded.
 */
package mu.cluster.app.ui.userprofile

import mu.cluster.app.data.db.entity.UserEntity

internal suspend fun UserProfileViewModel.transitionToMessageThread() {
    val user = _uiState.value.user ?: return
    val threadId = messageRepository.getMessageThreadId(UserEntity.fromUser(user))
    navigateTo(UserProfileNavigation.MessageThread(threadId))
}
