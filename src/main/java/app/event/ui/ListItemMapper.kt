/*
 * Maps an index to the mapper's result for items[index]; an out-of-range index throws.
 */
package app.event.ui

class ListItemMapper<T>(private val items: List<T>, private val mapper: NullResultFunction) :
    (Int) -> Any? {
    override operator fun invoke(index: Int): Any? {
        return mapper(items[index])
    }
}
