/*
 * Builds a TutorialsResponse, called as TutorialsResponse::class.fixture(), with four sample
 * tutorials unless a list is passed.
 */
package mu.cluster.api.models

import kotlin.reflect.KClass

/**
 * Default list: Tutorial001 is START with no gotoWrsId, then 002 to 004 are OPERATION, CRAFT and
 * MANNER pointing to wrs1 to wrs3, all left incomplete.
 */
fun KClass<TutorialsResponse>.fixture(
    tutorials: List<TutorialType> = listOf(
        TutorialType::class.fixture(
            id = "Tutorial001",
            type = TutorialType.Type.START
        ),
        TutorialType::class.fixture(
            id = "Tutorial002",
            type = TutorialType.Type.OPERATION,
            gotoWrsId = "wrs1"
        ),
        TutorialType::class.fixture(
            id = "Tutorial003",
            type = TutorialType.Type.CRAFT,
            gotoWrsId = "wrs2"
        ),
        TutorialType::class.fixture(
            id = "Tutorial004",
            type = TutorialType.Type.MANNER,
            gotoWrsId = "wrs3"
        )
    )
): TutorialsResponse {
    return TutorialsResponse(tutorials = tutorials)
}
