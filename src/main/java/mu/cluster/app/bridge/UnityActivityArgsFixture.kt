/*
 * Builds each UnityActivityArgs variant with placeholder defaults, as extension functions on that
 * variant's KClass, which is imported under the alias FixtureBuilder. A caller writes, for
 * example, UnityActivityArgs.RoomEntry::class.fixture(roomId = "r1") and overrides only the fields
 * that matter to the case. Each String default equals its own parameter name, and each Boolean
 * defaults to false. The deeplink defaults to null, and any origin point defaults to
 * Destination.Unknown.
 */
package mu.cluster.app.bridge

import android.net.Uri
import app.analytics2.Destination
import kotlin.reflect.KClass as FixtureBuilder

/**
 * The KClass receiver is never read and only selects this overload, so
 * UnityActivityArgs.Welcome::class.fixture() returns a Welcome with a null deeplink.
 */
fun FixtureBuilder<UnityActivityArgs.Welcome>.fixture(
    userId: String = "userId",
    customToken: String = "customToken",
    shouldClearTask: Boolean = false,
    deeplink: Uri? = null,
    roomEntryOriginPoint: Destination = Destination.Unknown
) = UnityActivityArgs.Welcome(
    userId = userId,
    customToken = customToken,
    shouldClearTask = shouldClearTask,
    deeplink = deeplink,
    roomEntryOriginPoint = roomEntryOriginPoint
)

/**
 * For example, fixture(roomId = "r1") yields wrsId "wrsId", roomId "r1", avatarId "avatarId" and
 * adjustEventToken "adjustEventToken".
 */
fun FixtureBuilder<UnityActivityArgs.RoomEntry>.fixture(
    userId: String = "userId",
    customToken: String = "customToken",
    shouldClearTask: Boolean = false,
    wrsId: String = "wrsId",
    roomId: String = "roomId",
    avatarId: String = "avatarId",
    adjustEventToken: String = "adjustEventToken",
    roomEntryOriginPoint: Destination = Destination.Unknown
) = UnityActivityArgs.RoomEntry(
    userId = userId,
    customToken = customToken,
    shouldClearTask = shouldClearTask,
    wrsId = wrsId,
    roomId = roomId,
    avatarId = avatarId,
    adjustEventToken = adjustEventToken,
    roomEntryOriginPoint = roomEntryOriginPoint
)

/**
 * Takes the same fields as the RoomEntry fixture plus enablePlayModeOnCraftEntry, which stays
 * false unless it is passed.
 */
fun FixtureBuilder<UnityActivityArgs.CraftRoomEntry>.fixture(
    userId: String = "userId",
    customToken: String = "customToken",
    shouldClearTask: Boolean = false,
    wrsId: String = "wrsId",
    roomId: String = "roomId",
    avatarId: String = "avatarId",
    adjustEventToken: String = "adjustEventToken",
    enablePlayModeOnCraftEntry: Boolean = false,
    roomEntryOriginPoint: Destination = Destination.Unknown
) = UnityActivityArgs.CraftRoomEntry(
    userId = userId,
    customToken = customToken,
    shouldClearTask = shouldClearTask,
    wrsId = wrsId,
    roomId = roomId,
    avatarId = avatarId,
    adjustEventToken = adjustEventToken,
    enablePlayModeOnCraftEntry = enablePlayModeOnCraftEntry,
    roomEntryOriginPoint = roomEntryOriginPoint
)

/**
 * The portal creation fixtures take no origin point and carry one target id beyond the shared user
 * fields.
 */
fun FixtureBuilder<UnityActivityArgs.WrsPortalCreation>.fixture(
    userId: String = "userId",
    customToken: String = "customToken",
    shouldClearTask: Boolean = false,
    portalWrsId: String = "portalWrsId"
) = UnityActivityArgs.WrsPortalCreation(
    userId = userId,
    customToken = customToken,
    shouldClearTask = shouldClearTask,
    portalWrsId = portalWrsId
)

/**
 * This one is named fixtureRoomPortalCreation rather than fixture, so callers must use this name
 * for the RoomPortalCreation class.
 */
fun FixtureBuilder<UnityActivityArgs.RoomPortalCreation>.fixtureRoomPortalCreation(
    userId: String = "userId",
    customToken: String = "customToken",
    shouldClearTask: Boolean = false,
    portalRoomId: String = "portalRoomId"
) = UnityActivityArgs.RoomPortalCreation(
    userId = userId,
    customToken = customToken,
    shouldClearTask = shouldClearTask,
    portalRoomId = portalRoomId
)
