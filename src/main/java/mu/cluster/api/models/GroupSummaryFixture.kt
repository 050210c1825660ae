/*
 * Builds GroupSummary test values, with each field defaulting to its own name as text.
 */
package mu.cluster.api.models

import kotlin.reflect.KClass

fun KClass<GroupSummary>.fixture(
    description: String = "description",
    id: String = "id",
    name: String = "name",
) = GroupSummary(description = description, id = id, name = name)
