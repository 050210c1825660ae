/*
 * Builds a CraftSummaryType for tests through CraftSummaryType::class.fixture(); every argument
 * has a default, and the bataEnabled argument feeds betaEnabled.
 */
package mu.cluster.api.models

import kotlin.reflect.KClass

fun KClass<CraftSummaryType>.fixture(
    bataEnabled: Boolean = false,
    craftUseType: CraftSummaryType.CraftUseType = CraftSummaryType.CraftUseType.NORMAL,
    id: String = "id",
    name: String = "name",
    owner: User = User::class.fixture(),
    thumbnailUrl: String = "thumbnailUrl",
): CraftSummaryType = CraftSummaryType(
    betaEnabled = bataEnabled,
    craftUseType = craftUseType,
    id = id,
    name = name,
    owner = owner,
    thumbnailUrl = thumbnailUrl,
)
