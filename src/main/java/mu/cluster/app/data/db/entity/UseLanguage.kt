/*
 * Lists two values, SPACE and EVENT, with no attached data.
 */
package mu.cluster.app.data.db.entity

enum class UseLanguage {
    SPACE, EVENT
}
