/*
 * Extension on the CraftTemplateType class object, called as CraftTemplateType::class.fixture(),
 * building an instance from placeholder defaults that callers override by name.
 */
package mu.cluster.api.models

import kotlin.reflect.KClass as d_2

fun d_2<CraftTemplateType>.fixture(
    id: String = "id",
    name: String = "name",
    thumbnailUrls: List<String> = listOf()
): CraftTemplateType {
    return CraftTemplateType(
        id = id,
        name = name,
        thumbnailUrls = thumbnailUrls
    )
}
