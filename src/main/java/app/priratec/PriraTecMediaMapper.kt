/*
 * Turns a photo detail response into PriraTecMedia. It resolves the photo's location reference to
 * a display name using the metadata lists carried in the same response.
 */
package app.priratec

import mu.cluster.api.models.PhotoMetadataRefsType.WorldRoomSetType
import mu.cluster.api.models.PhotoResponse

class PriraTecMediaMapper(private val response: PhotoResponse) {
    /**
     * The lookup maps are built once per mapper. If an id repeats, associate keeps the last name.
     */
    private val worldNames = response.metadata.worlds.associate { it.id to it.name }
    private val eventNames = response.metadata.events.associate { it.id to it.name }
    private val craftNames = response.metadata.crafts.associate { it.id to it.name }

    fun toPriraTecMedia(): PriraTecMedia {
        return PriraTecMedia(
            thumbnailUrl = response.photo.thumbnailUrl,
            originalUrl = response.photo.originalUrl,
            metadata = PriraTecMedia.Metadata(
                locationName = response.photo.metadataRefs?.let { ref ->
                    when (ref.worldRoomSetType) {
                        // The ref type picks which map to search. If there are no refs, or the id
                        // is missing from that map, locationName is null.
                        WorldRoomSetType.WORLD -> worldNames[ref.worldRoomSetId]
                        WorldRoomSetType.EVENT -> eventNames[ref.worldRoomSetId]
                        WorldRoomSetType.CRAFT -> craftNames[ref.worldRoomSetId]
                    }
                }
            )
        )
    }
}
