/*
 * Holds insertion-ordered maps of photo locations keyed by string, plus string sets, that one
 * PhotoPagingSource keeps across its pages as fallback lookups.
 */
package mu.cluster.app.ui.photolist

internal class PhotoCacheStore {
    val itemsById = LinkedHashMap<String, PhotoListItem.PhotoContent.PhotoLocation>()
    val seenIds = LinkedHashSet<String>()
    val itemsByDate = LinkedHashMap<String, PhotoListItem.PhotoContent.PhotoLocation>()
    val seenDates = LinkedHashSet<String>()
    val itemsByCategory = LinkedHashMap<String, PhotoListItem.PhotoContent.PhotoLocation>()
    val seenCategories = LinkedHashSet<String>()
}
