/*
 * Builds a PhotoMetadataType for tests with all four lists empty by default. JvmName makes Java
 * callers see the function in class PhotoMetadataTypeKt rather than PhotoMetadataTypeFixtureKt.
 */
@file:JvmName("PhotoMetadataTypeKt")

package mu.cluster.api.models

import kotlin.reflect.KClass

fun KClass<PhotoMetadataType>.fixture(
    crafts: List<PhotoMetadataCraftType> = emptyList(),
    events: List<PhotoMetadataEventType> = emptyList(),
    users: List<User> = emptyList(),
    worlds: List<PhotoMetadataWorldType> = emptyList(),
) = PhotoMetadataType(
    crafts,
    events,
    users,
    worlds,
)
