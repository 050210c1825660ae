/*
 * Merges collections in insertion order without duplicates, and copies item lists without empty
 * entries.
 */
package app.collections

import app.lists.ItemList
import ui.ListItem

object CollectionUtils {
    fun <T> Collection<T>?.union(collection: Collection<T>): Collection<T>? {
        // An empty argument returns the receiver unchanged, even when the receiver is null.
        if (collection.isEmpty()) {
            return this
        }

        if (this == null) {
            return collection
        }

        // A LinkedHashSet receiver is changed in place and returned. Any other receiver is copied
        // first, so [a, b] union [b, c] gives [a, b, c].
        return if (this is LinkedHashSet) {
            this.addAll(collection)
            this
        } else {
            val copyDatums = LinkedHashSet<T>(this)
            copyDatums.addAll(collection)
            copyDatums
        }
    }

    fun filterValid(list: ArrayList<ListItem?>): ItemList<ListItem?> {
        val resultInGen = ItemList<ListItem?>()
        for (o in list) {
            // Both nulls and the placeholder entry are dropped.
            if (o != null && o != ListItem.Placeholder) {
                resultInGen.add(o)
            }
        }
        return resultInGen
    }
}
