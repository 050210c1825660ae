/*
 * Builds HomeWorldResponse test values, defaulting to the HomeWorldType fixture's values.
 */
package mu.cluster.api.models

import kotlin.reflect.KClass

fun KClass<HomeWorldResponse>.fixture(
    homeWorld: HomeWorldType = HomeWorldType::class.fixture(),
) = HomeWorldResponse(homeWorld = homeWorld)
