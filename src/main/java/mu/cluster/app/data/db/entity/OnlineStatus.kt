/*
 * Local online states that mirror the profile response's status enum, plus an UNKNOWN value.
 */
package mu.cluster.app.data.db.entity

import mu.cluster.api.models.UserProfileResponse

/**
 * @see mu.cluster.api.models.UserProfileResponse.OnlineStatus
 */
enum class OnlineStatus {
    OFFLINE,
    ONLINE_PUBLIC,
    ONLINE_PRIVATE,

    /**
     * Not exists in the response.
     */
    UNKNOWN,
    /**
     * This semicolon ends the constant list and is needed before the companion object.
     */
    ;

    companion object {
        /**
         * Maps each response status to the constant of the same name; it never returns UNKNOWN.
         */
        fun fromEntity(onlineStatus: UserProfileResponse.OnlineStatus): OnlineStatus {
            return when (onlineStatus) {
                UserProfileResponse.OnlineStatus.OFFLINE -> OFFLINE
                UserProfileResponse.OnlineStatus.ONLINE_PUBLIC -> ONLINE_PUBLIC
                UserProfileResponse.OnlineStatus.ONLINE_PRIVATE -> ONLINE_PRIVATE
            }
        }
    }
}
