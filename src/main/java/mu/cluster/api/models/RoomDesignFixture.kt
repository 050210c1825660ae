/*
 * Builds a RoomDesign with placeholder defaults, called as RoomDesign::class.fixture() through the
 * KClass alias.
 */
package mu.cluster.api.models

import kotlin.reflect.KClass as FixtureBuilder

fun FixtureBuilder<RoomDesign>.fixture(
    accentColorHex: String = "accentColorHex",
    isDarkMode: Boolean = false
): RoomDesign {
    return RoomDesign(accentColorHex, isDarkMode)
}
