/*
 * Holds one tag of a master entry, with its language and sort number.
 */
package mu.cluster.app.data.db.entity

data class HotSpaceTagEntity(
    val masterId: String,
    val tag: String,
    val lang: HotSpaceTagLang,
    val sortNo: Int
)
