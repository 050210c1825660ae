/*
 * Holds a zero flag constant and one shared concurrent map for editor options.
 */
package app.util

import java.util.concurrent.ConcurrentHashMap

object AppConstants {
    const val NO_FLAGS = 0
    val defaultEditorOptions: MutableMap<String, Boolean> = ConcurrentHashMap<String, Boolean>()
}
