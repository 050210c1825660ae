/*
 * Turns a photo list response into display locations for worlds, events and crafts, and builds the
 * detail requests that fill the shared cache store. At construction, the response's world, event
 * and craft metadata is indexed by id into three maps. Each entry is joined with its owner from
 * the response's user list. toRoomSetKey maps a photo's metadata reference to the matching key
 * type, and asApiRequestAction wraps that key in the request action for its kind. Those actions
 * call back into this resolver for the API client, the cache store, the crash reporter and the
 * matching to...Item converter.
 */
package mu.cluster.app.ui.photolist

import crash.CrashReporter
import mu.cluster.api.models.CraftDetailResponse
import mu.cluster.api.models.EventDetailResponse
import mu.cluster.api.models.PhotoListResponse
import mu.cluster.api.models.PhotoMetadataRefsType
import mu.cluster.api.models.User
import mu.cluster.api.models.LantaDexResponse
import cluster.app.data.repository.ApiClientWrapper
import mu.cluster.app.ui.photolist.PhotoListItem.PhotoContent
import mu.cluster.app.ui.photolist.PhotoListItem.PhotoContent.PhotoLocation

internal class PhotoContentResolver(
  val apiClientWrapper: ApiClientWrapper,
  response: PhotoListResponse,
  val detailApiResponseMetadata: PhotoCacheStore,
  val crashlytics: CrashReporter
) {
  /**
   * This list is searched linearly once for every world, event and craft, so building the maps
   * takes time in proportion to entries times users.
   */
  private val users = response.metadata.users

  /**
   * Keyed by world id. With associate, a repeated id keeps the last entry. Among users sharing an
   * id, the first match becomes the owner. An owner id that matches no user gives
   * LocationOwner.EMPTY.
   */
  val worldItems = response.metadata.worlds.associate { world ->
    world.id to PhotoLocation(
      imageUrl = world.thumbnailUrl,
      key = PhotoContent.WorldRoomSetType2.WorldWorldRoomSetType(wrsId = world.id),
      title = world.name,
      owner = users
        .find { user -> user.userId == world.ownerUserId }
        .toOwner(),
    )
  }.toMap()

  /**
   * Built the same way as worldItems, from the events list and with event keys.
   */
  val eventItems = response.metadata.events.associate { event ->
    event.id to PhotoLocation(
      imageUrl = event.thumbnailUrl,
      key = PhotoContent.WorldRoomSetType2.EventWorldRoomSetType(wrsId = event.id),
      title = event.name,
      owner = users
        .find { user -> user.userId == event.ownerUserId }
        .toOwner(),
    )
  }.toMap()

  /**
   * Built the same way as worldItems, from the crafts list and with craft keys.
   */
  val craftItems = response.metadata.crafts.associate { craft ->
    craft.id to PhotoLocation(
      imageUrl = craft.thumbnailUrl,
      key = PhotoContent.WorldRoomSetType2.CraftWorldRoomSetType(wrsId = craft.id),
      title = craft.name,
      owner = users
        .find { user -> user.userId == craft.ownerUserId }
        .toOwner(),
    )
  }.toMap()

  /**
   * If the creator's photo or display name is null, that field falls back to the matching field of
   * LocationOwner.EMPTY. The certified flag is copied as is.
   */
  fun toWorldItem(
    response: LantaDexResponse,
    key: PhotoContent.WorldRoomSetType2.WorldWorldRoomSetType
  ): PhotoLocation {
    return PhotoLocation(
      imageUrl = response.thumbnailUrl,
      key = key,
      title = response.name,
      owner = PhotoLocation.LocationOwner(
        ownerImageUrl = response.creator.photoUrl ?: PhotoLocation.LocationOwner.EMPTY.ownerImageUrl,
        ownerTitle = response.creator.displayName ?: PhotoLocation.LocationOwner.EMPTY.ownerTitle,
        isVerified = response.creator.isCertified,
      ),
    )
  }

  /**
   * Same mapping as toWorldItem, but it reads the response's owner instead of its creator.
   */
  fun toEventItem(
    response: EventDetailResponse,
    key: PhotoContent.WorldRoomSetType2.EventWorldRoomSetType
  ): PhotoLocation {
    return PhotoLocation(
      imageUrl = response.thumbnailUrl,
      key = key,
      title = response.name,
      owner = PhotoLocation.LocationOwner(
        ownerImageUrl = response.owner.photoUrl ?: PhotoLocation.LocationOwner.EMPTY.ownerImageUrl,
        ownerTitle = response.owner.displayName ?: PhotoLocation.LocationOwner.EMPTY.ownerTitle,
        isVerified = response.owner.isCertified,
      ),
    )
  }

  /**
   * Same mapping as toEventItem, using the craft response's owner.
   */
  fun toCraftItem(
    response: CraftDetailResponse,
    key: PhotoContent.WorldRoomSetType2.CraftWorldRoomSetType
  ): PhotoLocation {
    return PhotoLocation(
      imageUrl = response.thumbnailUrl,
      key = key,
      title = response.name,
      owner = PhotoLocation.LocationOwner(
        ownerImageUrl = response.owner.photoUrl ?: PhotoLocation.LocationOwner.EMPTY.ownerImageUrl,
        ownerTitle = response.owner.displayName ?: PhotoLocation.LocationOwner.EMPTY.ownerTitle,
        isVerified = response.owner.isCertified,
      ),
    )
  }

  /**
   * The when covers WORLD, EVENT and CRAFT with no else branch, so a new enum constant stops this
   * from compiling until it is mapped. The set id is carried over unchanged.
   */
  fun toRoomSetKey(type: PhotoMetadataRefsType): PhotoContent.WorldRoomSetType2 {
    return when (type.worldRoomSetType) {
      PhotoMetadataRefsType.WorldRoomSetType.WORLD -> PhotoContent.WorldRoomSetType2.WorldWorldRoomSetType(wrsId = type.worldRoomSetId)
      PhotoMetadataRefsType.WorldRoomSetType.EVENT -> PhotoContent.WorldRoomSetType2.EventWorldRoomSetType(wrsId = type.worldRoomSetId)
      PhotoMetadataRefsType.WorldRoomSetType.CRAFT -> PhotoContent.WorldRoomSetType2.CraftWorldRoomSetType(wrsId = type.worldRoomSetId)
    }
  }

  // Builds the action that loads the details of this location and stores them in the cache.
  fun PhotoContent.WorldRoomSetType2.asApiRequestAction(): suspend () -> Unit {
    // Each branch returns a bound reference to a new action's invoke. Nothing is fetched until the
    // returned function is called, and every call runs the request again.
    return when (this) {
      is PhotoContent.WorldRoomSetType2.WorldWorldRoomSetType -> {
        LantaDexRequestAction(resolver = this@PhotoContentResolver, key = this)::invoke
      }

      is PhotoContent.WorldRoomSetType2.EventWorldRoomSetType -> {
        EventDetailRequestAction(resolver = this@PhotoContentResolver, key = this)::invoke
      }

      is PhotoContent.WorldRoomSetType2.CraftWorldRoomSetType -> {
        CraftDetailRequestAction(resolver = this@PhotoContentResolver, key = this)::invoke
      }
    }
  }

  /**
   * A null user gives EMPTY right away. For a user that is present, a null photo or name still
   * falls back field by field.
   */
  private fun User?.toOwner(): PhotoLocation.LocationOwner {
    if (this == null) return PhotoLocation.LocationOwner.EMPTY
    return PhotoLocation.LocationOwner(
      ownerImageUrl = photoUrl ?: PhotoLocation.LocationOwner.EMPTY.ownerImageUrl,
      ownerTitle = displayName ?: PhotoLocation.LocationOwner.EMPTY.ownerTitle,
      isVerified = isCertified,
    )
  }
}
