package mu.cluster.app.ui.photolist

/*
 * Photo the listing opens at: the content object as the [initialPhoto] and its [initialIndex]
 * in the list, together with the scroll direction.
 */
data class PhotoListingInitialPhoto(
  val contentIndexPair: PhotoContentIndexPair,
  val scrollDirectionForward: Boolean
) {
  /**
   * Both values are read once at construction from the pair.
   */
  val initialPhoto = contentIndexPair.photo
  val initialIndex = contentIndexPair.index
}
