/*
 * Holds one user's permission and client settings as a Moshi-mapped data model, where the imported
 * @Json annotation, aliased p_2, ties each property and enum constant to a JSON name. Every JSON
 * key shown here matches its Kotlin name, so renaming a property needs its annotation kept in
 * step. Two nested enums carry the string-valued fields for visual type and role title.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as p_2

/**
 * Every property except entryId is non-null with no default, so it must be supplied when the
 * object is built. entryId alone may be null and defaults to null when omitted from the
 * constructor call.
 */
data class UserPermission(
    @p_2(name = "enterAreaLevel")
    val enterAreaLevel: Long,
    @p_2(name = "ignorePersonalArea")
    val ignorePersonalArea: Boolean,
    @p_2(name = "isGuest")
    val isGuest: Boolean,
    @p_2(name = "isStaff")
    val isStaff: Boolean,
    @p_2(name = "loadPriority")
    val loadPriority: Long,
    @p_2(name = "moveAllVItems")
    val moveAllVItems: Boolean,
    @p_2(name = "roleTitle")
    val roleTitle: RoleTitle,
    @p_2(name = "sendVrBodyFPS")
    val sendVrBodyFPS: Long,
    @p_2(name = "sendVrHumanBoneFPS")
    val sendVrHumanBoneFPS: Long,
    @p_2(name = "trackingPoint")
    val trackingPoint: Int,
    @p_2(name = "useAvatarForcing")
    val useAvatarForcing: Boolean,
    @p_2(name = "useBgm")
    val useBgm: Boolean,
    @p_2(name = "useCamera")
    val useCamera: Boolean,
    @p_2(name = "useCameraman")
    val useCameraman: Boolean,
    @p_2(name = "useComment")
    val useComment: Boolean,
    @p_2(name = "useCyalume")
    val useCyalume: Boolean,
    @p_2(name = "useDefaultAvatar")
    val useDefaultAvatar: Boolean,
    @p_2(name = "useEmotion")
    val useEmotion: Boolean,
    @p_2(name = "useEventSetting")
    val useEventSetting: Boolean,
    @p_2(name = "useGhostAvatar")
    val useGhostAvatar: Boolean,
    @p_2(name = "useGuestEdit")
    val useGuestEdit: Boolean,
    @p_2(name = "useHighQualityUGC")
    val useHighQualityUGC: Boolean,
    @p_2(name = "useInventory")
    val useInventory: Boolean,
    @p_2(name = "useLoudspeaker")
    val useLoudspeaker: Boolean,
    @p_2(name = "useMic")
    val useMic: Boolean,
    @p_2(name = "useScreen")
    val useScreen: Boolean,
    @p_2(name = "useUgcAvatar")
    val useUgcAvatar: Boolean,
    @p_2(name = "useUserList")
    val useUserList: Boolean,
    @p_2(name = "useVItem")
    val useVItem: Boolean,
    @p_2(name = "visualType")
    val visualType: VisualType,
    @p_2(name = "entryId")
    val entryId: String? = null
) {
    // Each constant's @Json name and its value string are identical, so value gives the same text
    // that appears in JSON.
    enum class VisualType(val value: String) { @p_2(name = "INVISIBLE") INVISIBLE("INVISIBLE"), @p_2(name = "DEFAULT") DEFAULT("DEFAULT"), @p_2(name = "USER_GENERATED") USER_GENERATED("USER_GENERATED") }
    // UNKNOWN is an ordinary constant here and is not applied as a fallback for unmatched strings
    // by anything in this code.
    enum class RoleTitle(val value: String) { @p_2(name = "UNKNOWN") UNKNOWN("UNKNOWN"), @p_2(name = "WORLD_GENERAL") WORLD_GENERAL("WORLD_GENERAL"), @p_2(name = "EVENT_STAFF_ADMIN") EVENT_STAFF_ADMIN("EVENT_STAFF_ADMIN"), @p_2(name = "EVENT_STAFF") EVENT_STAFF("EVENT_STAFF"), @p_2(name = "EVENT_GUEST") EVENT_GUEST("EVENT_GUEST"), @p_2(name = "EVENT_GENERAL") EVENT_GENERAL("EVENT_GENERAL") }
}
