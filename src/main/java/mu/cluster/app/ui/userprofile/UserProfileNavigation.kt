/*
 * Lists the destinations and actions that the profile screen can request. These cover another
 * user's following, follower and friend lists, detail screens by ID, photo preview, message
 * threads, sharing, editing, settings, finishing, deeplinks and a browser page. Objects stand for
 * targets that need no arguments, and data classes carry the ID, URL or resource that their target
 * needs.
 */
package mu.cluster.app.ui.userprofile

import app.ui.common.ImageFormat as ShareImageContentType
import mu.cluster.app.R

sealed class UserProfileNavigation {
    data class UserFollowing(val userId: String) : UserProfileNavigation()
    data class UserFollower(val userId: String) : UserProfileNavigation()
    data class UserFriend(val userId: String) : UserProfileNavigation()
    data class Deeplink(val url: String) : UserProfileNavigation()
    data object Setting : UserProfileNavigation()
    data object Finish : UserProfileNavigation()
    data object HomeJournalTab : UserProfileNavigation()
    data class EventDetail (val wrsId: String) : UserProfileNavigation()
    data class JournalDetail (val journalId: String) : UserProfileNavigation()
    data class CraftDetail (val wrsId: String) : UserProfileNavigation()
    data class LantaDex (val wrsId: String) : UserProfileNavigation()
    /**
     * Carries the media ID and URL, plus the image format to use when the previewed image is
     * shared.
     */
    data class PreviewPhoto (val mediaId: String, val mediaUrl: String, val shareImageContentType: ShareImageContentType) : UserProfileNavigation()
    data class MessageThread(val threadId: String) : UserProfileNavigation()
    data object AvatarManage : UserProfileNavigation()
    data object ProfileEdit : UserProfileNavigation()
    data object JaltaVexList: UserProfileNavigation()
    data class Share(val shareUrl: String): UserProfileNavigation()

    /**
     * Holds a string resource ID, not a URL, and defaults to R.string.help_event_create when no
     * argument is given.
     */
    data class Browser(val urlResourceId: Int = R.string.help_event_create) :
        UserProfileNavigation()
}
