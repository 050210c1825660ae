/*
 * Turns app actions into analytics events and sends each one, Base64-encoded, to the event API.
 * Each track method sets an event type and a single payload message on a fresh AnalyticsEvent
 * builder, then calls postEvent. postEvent launches a coroutine that adds the shared fields in
 * buildEvent, serializes and encodes the event, builds a client from PanamaApiClient's lazy
 * builders and posts it. Track calls return at once, and failures inside the coroutine go to
 * PanamaExceptionHandler.
 */
package app.data.panama

import android.content.Context
import android.os.Build
import androidx.preference.PreferenceManager
import app.analytics.AnalyticsEvent
import app.analytics.Follow as FollowEvent
import app.analytics.ZoomOffsetVector as HotOnlineEntry
import app.analytics.JournalLikeClick
import app.analytics.NotifReceive
import app.analytics.PhotoShared
import app.analytics.WatchFeed
import app.analytics2.AnalyticsScreen
import crashlytics.ClusterCrashlytics
import app.data.dao.AccountDao
import java.util.Base64
import java.util.Objects
import java.util.UUID
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import mu.cluster.app.model.HotOnlineSectionType
import okhttp3.OkHttpClient

class PanamaTracker(
    private val context: Context,
    private val panamaApiClient: PanamaApiClient,
    private val accountRepository: AccountDao,
    val clusterCrashlytics: ClusterCrashlytics,
    private val dispatcher: CoroutineDispatcher
) {

    companion object {
        const val DEFAULT_FLAG = 0
    }


    /**
     * Built with this tracker so the handler can reach clusterCrashlytics.
     */
    private val exceptionHandler = PanamaExceptionHandler(this)

    /**
     * Adds the fields common to every event on top of the payload the caller set: timestamp, user
     * id, pseudo id, device model, version, platform and source. Runs inside postEvent's coroutine
     * because the account lookup suspends.
     */
    private suspend fun buildEvent(builder: AnalyticsEvent.Builder): AnalyticsEvent {
        var accountInfo = accountRepository.getAccountById(1)
        // If there is no account with id 1, the event is sent with an empty user id.
        val userId = accountInfo?.userId ?: ""
        builder.setTs(System.currentTimeMillis())
        builder.setUserId(userId)

        // A random pseudo id is created once and kept in preferences
        var prefs = PreferenceManager.getDefaultSharedPreferences(context)
        var userPseudoId = prefs?.getString("PANAMA_USER_PSEUDO_ID", null)
            // A stored empty string counts as missing, so a new UUID replaces it and is saved for
            // later events.
            if (userPseudoId == null || userPseudoId.isEmpty()) {
                var randomUUID = UUID.randomUUID()
                userPseudoId = randomUUID?.toString()
                var writablePrefs = PreferenceManager.getDefaultSharedPreferences(context)
                writablePrefs.edit().putString(
                "PANAMA_USER_PSEUDO_ID", userPseudoId)?.apply()
            }
        builder.setUserPseudoId(userPseudoId)
        builder.setDeviceType(Build.MODEL ?: "UNKNOWN_DEVICE")
        builder.setAppVersionDefault()
        builder.setBuildVersionDefault()
        builder.setPlatformAndroid()
        builder.setEventSourceApp()
        builder.clearIsUnity()
        return builder.build()

    }

    fun trackHotOnlineEntry(
        wrsId: String,
        roomId: String,
        sectionType: HotOnlineSectionType,
        roomIndex: Int
    ) {
        var builder = AnalyticsEvent.newBuilder()
        builder.setEventType(AnalyticsEvent.EventType.ENTRY_FROM_HOT_ONLINE)
        var entryFromHostOnline = HotOnlineEntry.newBuilder()
        entryFromHostOnline.setWrsId(wrsId)
        entryFromHostOnline.setRoomId(roomId)
        // The stored index is one-based: a roomIndex of 0 is sent as 1.
        entryFromHostOnline.setIndex(roomIndex + 1)
        entryFromHostOnline.setSectionType(sectionType.value)
        builder.setEntryFromHotOnline(entryFromHostOnline.build())
        postEvent(builder)

    }

    fun trackJournalLike(journalId: String, liked: Boolean) {

        var builder = AnalyticsEvent.newBuilder()
        builder.setEventType(AnalyticsEvent.EventType.JOURNAL_LIKE_CLICK)


        var journalLikeClick = JournalLikeClick.newBuilder()
        journalLikeClick.setJournalId(journalId)
        // true is sent as "like", false as "dislike".
        journalLikeClick.setAction(if (liked) "like" else "dislike")
        builder.setJournalLikeClick(journalLikeClick.build())
        postEvent(builder)
    }

    fun trackNotificationReceived(
        remotePushScheduleId: String,
        notificationType: NotificationType,
        message: String,
        displayType: String,
        category: String
    ) {

        var builder = AnalyticsEvent.newBuilder()
        builder.setEventType(AnalyticsEvent.EventType.NOTIF_RECEIVE)

        var notifReceive = NotifReceive.newBuilder()
        notifReceive.setScheduleId(remotePushScheduleId)
        // Sends the object's string, for example "RemotePush" or "InApp".
        notifReceive.setNotificationType(notificationType.value)
        notifReceive.setMessage(message)
        notifReceive.setDisplayType(displayType)
        notifReceive.setCategory(category)
        builder.setNotifReceive(notifReceive.build())

        postEvent(builder)
    }



    fun trackPhotoShared(screenFrom: AnalyticsScreen) {

        var builder = AnalyticsEvent.newBuilder()
        builder.setEventType(AnalyticsEvent.EventType.PHOTO_SHARED)

        var photoShareEvent = PhotoShared.newBuilder()
        // Records the screen by its name, not by the object itself.
        photoShareEvent.setScreenName(screenFrom.name)
        builder.setPhotoShared(photoShareEvent.build())
        postEvent(builder)


    }

    fun trackFollow(
        screenFrom: AnalyticsScreen,
        targetId: String,
        refresh: Boolean,
        follow: Boolean
    ) {

        var builder = AnalyticsEvent.newBuilder()
        builder.setEventType(AnalyticsEvent.EventType.FOLLOW)

        var followEvent = FollowEvent.newBuilder()
        followEvent.setScreenName(screenFrom.name)
        followEvent.setTargetId(targetId)
        // follow is the follow or unfollow action; refresh is sent as a separate flag.
        followEvent.setIsFollow(follow)
        followEvent.setIsRefresh(refresh)
        builder.setFollow(followEvent.build())

        postEvent(builder)
    }

    // Each event is sent from a new scope on the dispatcher; failures go to the exception handler
    fun postEvent(builder: AnalyticsEvent.Builder) {
        // Each call makes a new scope that nothing keeps or cancels, so the caller cannot wait for
        // the send or cancel it.
        CoroutineScope(dispatcher).launch(exceptionHandler) {
            var panamaEvent = buildEvent(builder)
            // The string form is computed but not used
            Objects.toString(panamaEvent)
            // The serialized message bytes are sent as standard Base64 text to match the
            // text/plain body.
            val encodedPanamaEvent = Base64.getEncoder().encodeToString(
                panamaEvent.toByteArray()
            )
            // A new OkHttpClient and a new Retrofit service are built for every event; the lazies
            // cache only the builders.
            val okHttpClient: OkHttpClient = panamaApiClient.okHttpLazy.value.build()
            val retroFit =
                panamaApiClient.retrofitLazy.value.client(
                    okHttpClient
                )
            val panamaEventApi =
                retroFit.build().create(PanamaEventApi::class.java)
            // The Response is not checked, so an HTTP error status is ignored; only thrown
            // exceptions, such as network failures, reach the exception handler.
            panamaEventApi.postEvent(encodedPanamaEvent)
        }

    }

    /** A journal feed was watched for another interval (WATCH_FEED; its message carries no fields). */
    fun trackWatchFeed() {
        val builder = AnalyticsEvent.newBuilder()
        builder.setEventType(AnalyticsEvent.EventType.WATCH_FEED)
        builder.setWatchFeed(WatchFeed.newBuilder().build())
        postEvent(builder)
    }
}
