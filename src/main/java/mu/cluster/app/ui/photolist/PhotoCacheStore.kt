package mu.cluster.app.ui.photolist

/**
 * Location lookups kept across page loads; the insertion-ordered collections keep entries in the
 * order they were added.
 */
internal class PhotoCacheStore {
    val itemsById = LinkedHashMap<String, Photo.Content.PhotoLocation>()
    val seenIds = LinkedHashSet<String>()
    val itemsByDate = LinkedHashMap<String, Photo.Content.PhotoLocation>()
    val seenDates = LinkedHashSet<String>()
    val itemsByCategory = LinkedHashMap<String, Photo.Content.PhotoLocation>()
    val seenCategories = LinkedHashSet<String>()
}
