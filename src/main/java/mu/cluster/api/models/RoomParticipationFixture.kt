/*
 * Builds RoomParticipation instances with every field defaulted, so tests or previews pass only
 * the fields they care about.
 */
package mu.cluster.api.models

import kotlin.reflect.KClass as FixtureBuilder

/**
 * Extension on KClass, called as RoomParticipation::class.fixture(name = "x"); other fields stay
 * 0.0, 0L and DEFAULT.
 */
fun FixtureBuilder<RoomParticipation>.fixture(
    id: Double = 0.0,
    name: String = "name",
    numberOfParticipants: Long = 0L,
    visualType: RoomParticipation.VisualType = RoomParticipation.VisualType.DEFAULT
): RoomParticipation =
    RoomParticipation(
        id = id,
        name = name,
        numberOfParticipants = numberOfParticipants,
        visualType = visualType
    )
