package mu.cluster.api.models

import kotlin.reflect.KClass as FixtureBuilder

/**
 * Adds DeviceScope::class.fixture(), which builds a DeviceScope whose targets default to an empty
 * list.
 */
fun FixtureBuilder<DeviceScope>.fixture(
    targets: List<String> = emptyList(),
) = DeviceScope(
    targets = targets,
)
