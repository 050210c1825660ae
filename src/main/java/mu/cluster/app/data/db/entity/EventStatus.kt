/*
 * Three event phases, declared in order: preparing, in session, finished.
 */
package mu.cluster.app.data.db.entity

enum class EventStatus {
    InPreparation,
    InSession,
    Finished
}
