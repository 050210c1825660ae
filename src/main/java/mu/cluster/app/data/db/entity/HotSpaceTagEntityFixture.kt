/*
 * Builds a HotSpaceTagEntity through HotSpaceTagEntity::class.fixture(...). Every argument has a
 * default, such as lang JA and sortNo 0, so callers override only the fields that matter.
 */
package mu.cluster.app.data.db.entity

import kotlin.reflect.KClass as FixtureBuilder

fun FixtureBuilder<HotSpaceTagEntity>.fixture(
    masterId: String = "masterId",
    tag: String = "tag",
    lang: HotSpaceTagLang = HotSpaceTagLang.JA,
    sortNo: Int = 0
): HotSpaceTagEntity {
    return HotSpaceTagEntity(
        masterId = masterId,
        tag = tag,
        lang = lang,
        sortNo = sortNo
    )
}
