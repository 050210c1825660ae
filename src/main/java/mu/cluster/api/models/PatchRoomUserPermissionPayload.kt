/*
 * Holds optional yes/no switches and numeric values as one Moshi-mapped value, with each
 * property's p_2 annotation naming the JSON key it is read from and written to. As a data class it
 * gets equals, hashCode, copy and toString from these constructor properties.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as p_2

/**
 * Every property is nullable and defaults to null, so PatchRoomUserPermissionPayload(useMic =
 * false) leaves the other twenty-five unset, and Moshi's default writer omits those nulls unless
 * it is told to serialize nulls. trackingPoint is an Int while the other numbers are Long, so a
 * trackingPoint above 2147483647 fails to parse.
 */
data class PatchRoomUserPermissionPayload(
    @p_2(name="enterAreaLevel")
    val enterAreaLevel: Long? = null,
    @p_2(name="ignorePersonalArea")
    val ignorePersonalArea: Boolean? = null,
    @p_2(name="loadPriority")
    val loadPriority: Long? = null,
    @p_2(name="moveAllVItems")
    val moveAllVItems: Boolean? = null,
    @p_2(name="sendVrBodyFPS")
    val sendVrBodyFPS: Long? = null,
    @p_2(name="sendVrHumanBoneFPS")
    val sendVrHumanBoneFPS: Long? = null,
    @p_2(name="trackingPoint")
    val trackingPoint: Int? = null,
    @p_2(name="useAvatarForcing")
    val useAvatarForcing: Boolean? = null,
    @p_2(name="useBgm")
    val useBgm: Boolean? = null,
    @p_2(name="useCamera")
    val useCamera: Boolean? = null,
    @p_2(name="useCameraman")
    val useCameraman: Boolean? = null,
    @p_2(name="useComment")
    val useComment: Boolean? = null,
    @p_2(name="useCyalume")
    val useCyalume: Boolean? = null,
    @p_2(name="useDefaultAvatar")
    val useDefaultAvatar: Boolean? = null,
    @p_2(name="useEmotion")
    val useEmotion: Boolean? = null,
    @p_2(name="useEventSetting")
    val useEventSetting: Boolean? = null,
    @p_2(name="useGhostAvatar")
    val useGhostAvatar: Boolean? = null,
    @p_2(name="useGuestEdit")
    val useGuestEdit: Boolean? = null,
    @p_2(name="useHighQualityUGC")
    val useHighQualityUGC: Boolean? = null,
    @p_2(name="useInventory")
    val useInventory: Boolean? = null,
    @p_2(name="useLoudspeaker")
    val useLoudspeaker: Boolean? = null,
    @p_2(name="useMic")
    val useMic: Boolean? = null,
    @p_2(name="useScreen")
    val useScreen: Boolean? = null,
    @p_2(name="useUgcAvatar")
    val useUgcAvatar: Boolean? = null,
    @p_2(name="useUserList")
    val useUserList: Boolean? = null,
    @p_2(name="useVItem")
    val useVItem: Boolean? = null
)
