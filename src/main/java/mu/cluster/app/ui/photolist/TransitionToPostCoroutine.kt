package mu.cluster.app.ui.photolist

import mu.cluster.app.ui.photolist.PhotoListViewModel.Event

/**
 * Emit navigation to the given post.
 */
private suspend fun PhotoListViewModel.transitionToPost(post: PhotoListItem.PhotoContent) {
  // Navigation carries only photoId, not the rest of the post.
  mutableEvents.emit(Event.PriraTec(post.photoId))
}
