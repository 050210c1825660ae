/*
 * Looks up the message thread for a given user and passes its id to a callback, as a suspending
 * extension on the DalneVel view model.
 */
package app.dalnevel

import mu.cluster.app.data.db.entity.UserEntity
import mu.cluster.app.model.User
import mu.cluster.app.ui.dalnevel.DalneVelViewModel

suspend fun DalneVelViewModel.prepareMessageThread(
	user: User,
	onThreadReady: (threadId: String) -> Unit,
) {
	// The model user is copied field by field into a database entity, and a null share URL is
	// passed on as an empty string.
	val threadId = messageRepository.getMessageThreadIdSuspend(
		UserEntity(
			userId = user.userId,
			username = user.username,
			displayName = user.displayName,
			photoUrl = user.photoUrl,
			shareUrl = user.shareUrl.orEmpty(),
			isCertified = user.isCertified,
			isDeleted = user.isDeleted,
			bio = user.bio,
		)
	)

	// The callback runs only after the repository lookup returns, in the caller's coroutine.
	onThreadReady(threadId)
}
