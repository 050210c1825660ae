/*
 * Local thread kinds that MessageThreadEntity.fromResponse maps response thread types onto.
 */
package mu.cluster.app.data.db.entity

enum class MessageThreadType {
    DM,
    SVC
}
