/*
 * Builds a TutorialType from id and type; by default it is incomplete with null gotoWrsId.
 */
package mu.cluster.api.models

import kotlin.reflect.KClass

fun KClass<TutorialType>.fixture(
    id: String,
    type: TutorialType.Type,
    gotoWrsId: String? = null,
    completed: Boolean = false
): TutorialType {
    return TutorialType(
        completed = completed,
        id = id,
        type = type,
        gotoWrsId = gotoWrsId
    )
}
