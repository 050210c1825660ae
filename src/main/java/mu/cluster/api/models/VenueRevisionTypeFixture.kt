/*
 * Builds a VenueRevisionType through VenueRevisionType::class.fixture(); its number is 0 unless
 * one is passed.
 */
package mu.cluster.api.models

import kotlin.reflect.KClass

public fun KClass<VenueRevisionType>.fixture(
    number: Long = 0L,
): VenueRevisionType = VenueRevisionType(
    number = number,
)
