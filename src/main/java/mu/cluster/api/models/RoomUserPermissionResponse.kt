/*
 * Holds one permission record decoded from JSON by Moshi. Each constructor property is bound
 * through an @Json annotation, imported as JsonName, to a key spelled exactly like the property,
 * so renaming a Kotlin property leaves the wire key unchanged. The data class is a plain immutable
 * value with no logic of its own.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as JsonName

/**
 * Every property is non-null and has no default, so with Moshi's Kotlin adapters a payload that
 * lacks any key or carries null for it fails to decode rather than yielding a partial object;
 * trackingPoint is the only Int, and the other numbers are Long.
 */
data class RoomUserPermissionResponse(
	@JsonName(name = "enterAreaLevel") val enterAreaLevel: Long,
	@JsonName(name = "ignorePersonalArea") val ignorePersonalArea: Boolean,
	@JsonName(name = "loadPriority") val loadPriority: Long,
	@JsonName(name = "moveAllVItems") val moveAllVItems: Boolean,
	@JsonName(name = "sendVrBodyFPS") val sendVrBodyFPS: Long,
	@JsonName(name = "sendVrHumanBoneFPS") val sendVrHumanBoneFPS: Long,
	@JsonName(name = "trackingPoint") val trackingPoint: Int,
	@JsonName(name = "useAvatarForcing") val useAvatarForcing: Boolean,
	@JsonName(name = "useBgm") val useBgm: Boolean,
	@JsonName(name = "useCamera") val useCamera: Boolean,
	@JsonName(name = "useCameraman") val useCameraman: Boolean,
	@JsonName(name = "useComment") val useComment: Boolean,
	@JsonName(name = "useCyalume") val useCyalume: Boolean,
	@JsonName(name = "useDefaultAvatar") val useDefaultAvatar: Boolean,
	@JsonName(name = "useEmotion") val useEmotion: Boolean,
	@JsonName(name = "useEventSetting") val useEventSetting: Boolean,
	@JsonName(name = "useGhostAvatar") val useGhostAvatar: Boolean,
	@JsonName(name = "useGuestEdit") val useGuestEdit: Boolean,
	@JsonName(name = "useHighQualityUGC") val useHighQualityUGC: Boolean,
	@JsonName(name = "useInventory") val useInventory: Boolean,
	@JsonName(name = "useLoudspeaker") val useLoudspeaker: Boolean,
	@JsonName(name = "useMic") val useMic: Boolean,
	@JsonName(name = "useScreen") val useScreen: Boolean,
	@JsonName(name = "useUgcAvatar") val useUgcAvatar: Boolean,
	@JsonName(name = "useUserList") val useUserList: Boolean,
	@JsonName(name = "useVItem") val useVItem: Boolean
)
