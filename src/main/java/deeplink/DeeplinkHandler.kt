/*
 * Turns app deep-link URIs into screen launches and handles a debug command that switches the
 * server environment. `handleDeeplink` is the central dispatcher. It checks the URI scheme, picks
 * an action from the URI host, takes the target ID from the first path segment, and starts the
 * matching activity or navigator. `processDeeplinkSuspending` first applies the sign-in and
 * tutorial gates and calls the dispatcher only for signed-in users who have finished the tutorial.
 * `runSettingSetEnv` writes new endpoints to debug preferences and then ends the process.
 * `CustomTabsOpener` handles every URI whose scheme is not the app's own.
 */
package deeplink

import android.app.Activity
import android.app.PendingIntent
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.ApplicationInfo
import android.net.Uri
import android.os.Process
import androidx.activity.ComponentActivity
import androidx.appcompat.app.AlertDialog
import androidx.browser.customtabs.CustomTabColorSchemeParams
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.edit
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import app.ui.common.LocalPushEvent
import app.ui.common.LocalPushParams
import app.ui.common.LocalPushSender
import crashlytics.ClusterCrashlytics
import debug.getDebugSharedPreferences
import eventdetail.ui.EventDetailLauncher
import em.JournalDetailNavigator as JournalDetailLauncher
import em.JournalDetailActivityNavigatorArgs as NavArgument
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import zalnobex.ZalnoBexLauncher
import app.localpush.LocalPushSenderImpl
import app.ui.messagethread.MessageThreadNavigator
import mu.cluster.app.R
import cluster.app.data.repository.AccountRepository
import mu.cluster.app.deeplink.payload.SettingCommandPayload
import mu.cluster.app.model.BuildSettings
import mu.cluster.app.ui.eventdetail.EntryDetail as EventDetailEntryDetail
import mu.cluster.app.ui.journaldetail.EntryAction
import mu.cluster.app.ui.localpush.LocalPushHandleActivity
import mu.cluster.app.ui.main.MainActivity
import mu.cluster.app.ui.main.MainActivityLauncher
import mu.cluster.app.ui.main.MainDestination2 as MainDestination
import mu.cluster.app.ui.sectioncontentlist.SectionContentListActivity
import mu.cluster.app.ui.signin.SignInActivity
import mu.cluster.app.ui.startup.StartupActivity
import mu.cluster.app.ui.tutorial.TutorialActivity
import mu.cluster.app.ui.userprofile.UserProfileActivity
import mu.cluster.app.ui.worldcraftdetail.DetailTarget
import mu.cluster.app.ui.lantadex.EntryDetail
import mu.cluster.app.ui.priridor.PririDorActivity
import app.analytics2.Destination
import navigation.Navigator as TutorialLauncher
import app.userprofile.UserProfileNavigator
import ui.jaltavex.JaltaVexDetailNavigator
import app.lantadex.LantaDexLauncher
import java.util.Base64
import javax.inject.Inject

/**
 * All navigators arrive by injection and are never swapped afterwards. `scope` is a dispatcher,
 * not a scope, so each launch below wraps it in a fresh `CoroutineScope`.
 */
class DeeplinkHandler @Inject constructor(
    private val scope: CoroutineDispatcher,
    private val accountRepository: AccountRepository,
    localPushSender: LocalPushSender,
    private val mainActivityNavigator: MainActivityLauncher,
    private val lantaDexActivityNavigator: LantaDexLauncher,
    private val eventDetailActivityNavigator: EventDetailLauncher,
    private val jaltaVexDetailActivityNavigator: JaltaVexDetailNavigator,
    private val messageThreadActivityNavigator: MessageThreadNavigator,
    private val clusterCrashlytics: ClusterCrashlytics,
    private val tutorialActivityNavigator: TutorialLauncher,
    private val journalDetailActivityNavigator: JournalDetailLauncher,
    private val userProfileActivityNavigator: UserProfileNavigator,
    zalnoBexNavigator: ZalnoBexLauncher,
) {
    /**
     * Used only by `runSettingSetEnv` to post the restart notification.
     */
    private val localPushSender: LocalPushSender = localPushSender

    /**
     * Any URI whose scheme differs from the app's scheme goes to Custom Tabs. Otherwise the host
     * selects the action and the first path segment supplies the ID. For example,
     * `<scheme>://open_world/abc` opens world `abc` without joining it. `trackingParam` only
     * matters for hosts that record a room-entry origin.
     */
    fun handleDeeplink(
        context: Context,
        uriParam: Uri?,
        trackingParam: DeeplinkOrigin = DeeplinkOrigin.NoneOrigin,
    ) {
        // Exceptions thrown by navigators, `startActivity` or `runSettingSetEnv` are caught here
        // and sent to Crashlytics. The plain `return`s inside leave the whole function without
        // logging anything, because `runCatching` is inline.
        runCatching {
            if (uriParam == null) return
            if (uriParam.scheme == null) return
            // The expected scheme comes from resources, so the same code serves any build that
            // defines `deeplink_scheme`.
            val scheme = context.getString(R.string.deeplink_scheme)
            // Custom Tabs only opens https. A foreign scheme such as `http` or `mailto` therefore
            // ends here with nothing shown.
            if (!scheme.equals(other = uriParam.scheme)) {
                CustomTabsOpener.openInCustomTab(
                    activity = context,
                    uri = uriParam,
                )
                return
            }

            // Opaque URIs such as `scheme:x` report a null path and stop here, because they carry
            // no host to dispatch on.
            if (uriParam.path == null) return
            val pathScheme = uriParam.scheme
            val pathHost = uriParam.host
            // Null when there are no path segments. Every host that needs an ID then returns
            // silently through the `?: return` guards below.
            val pathSegmentOrNull = uriParam.pathSegments.firstOrNull()

            // Only a `RoomEntryOrigin` carries a real destination. Every other link is recorded as
            // `Unknown` in the detail arguments built below.
            val destination: Destination = when (trackingParam) {
                is DeeplinkOrigin.NoneOrigin -> {
                    Destination.Unknown
                }
                is DeeplinkOrigin.RoomEntryOrigin -> {
                    trackingParam.destination
                }
            }
            // Matching is exact and case-sensitive on the host. Any host not listed, including a
            // missing one, falls through to `StartupActivity`.
            when (pathHost) {
                "launch" -> {
                    val BottomNavItem = MainDestination.BottomNavItem.HotTab
                    context.startActivity(MainActivity.createIntent(context, BottomNavItem))
                }
                "open_friend_list" -> {
                    context.startActivity(
                        MainActivity.createIntent(context, MainDestination.BottomNavItem.FriendTab),
                    )
                }
                "open_world_play_history" -> {
                    context.startActivity(Intent(context, PririDorActivity::class.java))
                }
                "debug_restart" -> {
                    context.startActivity(Intent(context, StartupActivity::class.java))
                }
                "setting_set_env" -> {
                    // The segment is passed on still URL-safe Base64 encoded. Decoding and the
                    // debug-build check happen in `runSettingSetEnv`.
                    val buildSettingsUrlsafeBase64 = pathSegmentOrNull ?: return

                    runSettingSetEnv(c = context, buildSettingsUrlsafeBase64 = buildSettingsUrlsafeBase64)
                }
                "open_craft" -> {
                    // `open_craft` and `join_craft` build identical arguments. Both open the
                    // detail screen without forcing an entry.
                    val craftId = pathSegmentOrNull ?: return
                    val arg = DetailTarget.WrsDetail(craftId, roomEntryOriginPoint = destination)
                    jaltaVexDetailActivityNavigator.openJaltaVexDetail(context, arg)
                }
                "join_craft" -> {
                    val craftId = pathSegmentOrNull ?: return
                    val arg = DetailTarget.WrsDetail(craftId, roomEntryOriginPoint = destination)
                    jaltaVexDetailActivityNavigator.openJaltaVexDetail(context, arg)

                }
                "join_craft_server" -> {
                    val roomId = pathSegmentOrNull ?: return
                    // Unlike `join_craft`, this targets a specific room. It asks for immediate
                    // entry with play mode enabled.
                    val arg = DetailTarget.RoomDetail(
                        roomId = roomId,
                        isEntry = true,
                        roomEntryOriginPoint = destination,
                        enablePlayModeOnCraftEntry = true,
                    )
                    jaltaVexDetailActivityNavigator.openJaltaVexDetail(context, arg)
                }
                "open_profile" -> {
                    val userId = pathSegmentOrNull ?: return
                    userProfileActivityNavigator.open(context, userId)
                }
                "open_world" -> {
                    val worldId = pathSegmentOrNull ?: return
                    // The leading boolean tells the world detail screen whether to join. It is
                    // `false` here and `true` for `join_world`.
                    val arg = EntryDetail.WrsDetail(false, roomEntryOriginPoint = destination, worldId)
                    lantaDexActivityNavigator.start(context, arg)
                }
                "join_world" -> {
                    val worldId = pathSegmentOrNull ?: return
                    val arg = EntryDetail.WrsDetail(true, roomEntryOriginPoint = destination, worldId)
                    lantaDexActivityNavigator.start(context, arg)
                }
                "join_world_server" -> {
                    val roomId = pathSegmentOrNull ?: return
                    // Room-level join: the segment is a room ID, not a world ID.
                    val arg = EntryDetail.RoomDetail(true, roomEntryOriginPoint = destination, roomId = roomId)
                    lantaDexActivityNavigator.start(context, arg)
                }
                "open_event" -> {
                    val eventId = pathSegmentOrNull ?: return
                    // Same open/join split as the world cases, applied to the event detail screen.
                    val arg = EventDetailEntryDetail.WrsDetail(false, roomEntryOriginPoint = destination, eventId)
                    eventDetailActivityNavigator.launch(context, arg)
                }
                "open_profile_v2" -> {
                    // Starts `UserProfileActivity` directly with an extra instead of going through
                    // `userProfileActivityNavigator` as `open_profile` does.
                    val targetUserId = pathSegmentOrNull ?: return
                    val intent = Intent(context, UserProfileActivity::class.java)
                    intent.putExtra("EXTRA_DATA_USER_ID", targetUserId)
                    context.startActivity(intent)
                }
                "join_event" -> {
                    val eventId = pathSegmentOrNull ?: return
                    val arg = EventDetailEntryDetail.WrsDetail(true, roomEntryOriginPoint = destination, eventId)
                    eventDetailActivityNavigator.launch(context, arg)
                }
                "join_event_server" -> {
                    val roomId = pathSegmentOrNull ?: return
                    val arg = EventDetailEntryDetail.RoomDetail(true, roomEntryOriginPoint = destination, roomId = roomId)
                    eventDetailActivityNavigator.launch(context, arg)
                }
                "open_journal" -> {
                    val journalId = pathSegmentOrNull ?: return
                    // The journal screen takes an `EntryAction`, so the origin is converted here
                    // rather than through `destination`. `NoneOrigin` becomes `EntryAction.None`.
                    val action = when (trackingParam) {
                        is DeeplinkOrigin.NoneOrigin -> EntryAction.None
                        is DeeplinkOrigin.RoomEntryOrigin -> EntryAction.RoomEntry(roomEntryOriginPoint = trackingParam.destination)
                    }
                    journalDetailActivityNavigator.start(
                        context,
                        NavArgument(journalId = journalId, trackingParam = action),
                    )
                }
                "open_message_thread" -> {
                    val roomId = pathSegmentOrNull ?: return
                    messageThreadActivityNavigator.launch(context, threadId = roomId)
                }
                "open_section_content_list" -> {
                    val sectionId = pathSegmentOrNull ?: return
                    val intent = Intent(context, SectionContentListActivity::class.java)
                    intent.putExtra("EXTRA_DATA_SECTION_ID", sectionId)
                    context.startActivity(intent)
                }
                else -> {
                    uriParam.host
                    // Unknown hosts restart the app flow from `StartupActivity` instead of being
                    // ignored.
                    context.startActivity(Intent(context, StartupActivity::class.java))
                }
            }
        }.onFailure { exception ->
            exception.localizedMessage
            clusterCrashlytics.logError(exception = exception)
        }
    }

    /**
     * Malformed strings still parse into a `Uri`. Whether anything opens depends on the scheme and
     * host checks in `handleDeeplink`.
     */
    fun handleUrl(
        context: ComponentActivity,
        url: String,
        trackingParam: DeeplinkOrigin,
    ) {
        handleDeeplink(
            context = context,
            uriParam = Uri.parse(url),
            trackingParam = trackingParam,
        )
    }

    /**
     * Callers must call this from a coroutine because of the suspend account lookups. The
     * environment command runs first, before any account check. Exceptions from `runSettingSetEnv`
     * are not caught here, unlike in `handleDeeplink`.
     */
    suspend fun processDeeplinkSuspending(
        activity: Activity,
        deeplink: Uri?,
        origin: DeeplinkOrigin.RoomEntryOrigin,
    ) {
        if (deeplink == null) return

        // ログインもチュートリアルも進行しない
        if (deeplink.host == "setting_set_env") {
            // Without a segment there is nothing to decode, and the link is dropped.
            val buildSettingsUrlsafeBase64 = deeplink.pathSegments.firstOrNull()
            if (buildSettingsUrlsafeBase64 != null) {
                runSettingSetEnv(activity, buildSettingsUrlsafeBase64)
            }
            return
        }

        // ログインされていなければログイン画面に遷移させる
        if (!accountRepository.isSignedIn()) {
            // The original URI is handed on as an extra so that the sign-in screen can resume it.
            activity.startActivity(
                Intent(activity, SignInActivity::class.java).apply {
                    putExtra("EXTRA_DATA_DEEPLINK", deeplink)
                },
            )
            return
        }

        // Only reached when signed in, so the account is expected to exist.
        val account = accountRepository.getAccount()

        // ログイン済み
        // 1. チュートリアルが完了していれば遷移先に飛ばす
        if (account.isTutorialCompleted) {
            // The origin passed here is always a `RoomEntryOrigin`, so links that use
            // `destination` carry a real entry point.
            handleDeeplink(activity, deeplink, origin)
            return
        }
        // 2. チュートリアルが未完了
        // チュートリアルに強制遷移
        activity.startActivity(
            Intent(activity, TutorialActivity::class.java).apply {
                // Same extra key as the sign-in path, so both screens can pass the deep link on
                // once they finish.
                putExtra("EXTRA_DATA_DEEPLINK", deeplink)
            },
        )
    }

    /**
     * The steps are: decode Base64, parse the JSON payload, write four debug preference keys,
     * refresh the account in the background, then after one second show a restart notification and
     * kill the process.
     */
    fun runSettingSetEnv(c: Context, buildSettingsUrlsafeBase64: String) {
        // Returns with no effect unless the app was built debuggable.
        if ((c.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) == 0) return
        // Throws `IllegalArgumentException` on input that is not URL-safe Base64, and that
        // exception propagates to the caller.
        val decodedByte = Base64.getUrlDecoder().decode(buildSettingsUrlsafeBase64)
        // Moshi throws on malformed JSON and returns null for the JSON literal `null`. The null
        // case skips everything below.
        val commandPayload: SettingCommandPayload? = moshiLazy.value
            .adapter(SettingCommandPayload::class.java)
            .fromJson(decodedByte.toString(Charsets.UTF_8))

        if (commandPayload != null) {
            // Missing URLs become empty strings. Keeping the raw Base64 as well lets the exact
            // command be stored alongside the parsed fields.
            val buildSettings = BuildSettings(
                buildSettingsUrlsafeBase64 = buildSettingsUrlsafeBase64,
                apiEndpoint = commandPayload.apiBaseUrl.orEmpty(),
                webBaseUrl = commandPayload.webBaseUrl.orEmpty(),
                panamaApiEndpoint = commandPayload.panamaApiBaseUrl.orEmpty(),
            )
            val debugSharedPreferences: SharedPreferences = c.getDebugSharedPreferences()
            // The core-ktx `edit` block commits with `apply()` by default, which writes
            // asynchronously.
            debugSharedPreferences.edit {
                putString("BUILD_SETTINGS_URLSAFE_BASE64", buildSettings.buildSettingsUrlsafeBase64)
                putString("API_ENDPOINT", buildSettings.apiEndpoint)
                putString("WEB_BASE_URL", buildSettings.webBaseUrl)
                putString("PANAMA_API_ENDPOINT", buildSettings.panamaApiEndpoint)
            }

            // This runs on the injected dispatcher and nobody waits for it. It races with the
            // process kill scheduled below.
            CoroutineScope(scope).launch {
                accountRepository.onBuildSettingsChanged(c)
            }

            // 再起動用の通知を出してからプロセスを終了する
            CoroutineScope(Dispatchers.Main).launch {
                // The one-second delay comes before both the notification and the kill. That is
                // how long the preference write and the account job above have before the process
                // ends.
                delay(timeMillis = 1000L)
                localPushSender.show(
                    context = c,
                    args = LocalPushParams(
                        notificationId = 9999,
                        title = "接続先切り替えしました",
                        description = "タップして再起動",
                        deeplink = Uri.parse("${c.getString(R.string.deeplink_scheme)}://debug_restart"),
                        args = LocalPushEvent.Default,
                    ),
                )
                // Ends the current process immediately after posting. Code after this line does
                // not run.
                Process.killProcess(Process.myPid())
            }
        }
    }

    companion object {
        /**
         * A single Moshi instance shared by all handlers, created on first use. The Kotlin adapter
         * factory lets `SettingCommandPayload` be parsed by reflection.
         */
        private val moshiLazy = lazy {
            Moshi.Builder().apply {
                add(KotlinJsonAdapterFactory())
            }.build()
        }

        /**
         * Convenience entry point for callers without an origin. Links dispatched through it
         * record `Destination.Unknown` and `EntryAction.None`.
         */
        fun handleDeeplinkDefault(
            deeplinkHandler: DeeplinkHandler,
            context: Context,
            uriParam: Uri?,
        ) =
            deeplinkHandler.handleDeeplink(
                context = context,
                uriParam = uriParam,
                trackingParam = DeeplinkOrigin.NoneOrigin,
            )
    }

    /**
     * Opens external https links inside the app in a Custom Tab.
     */
    object CustomTabsOpener {

        /**
         * https の URI を Custom Tabs で開く
         * Browser が入っていなければエラーダイアログを表示する
         */
        fun openInCustomTab(
            activity: Context,
            uri: Uri?,
        ) {
            if (uri == null) return
            if (uri.scheme == null) return
            // The comparison is case-sensitive, so only the lowercase scheme `https` passes. Every
            // other URI returns without any feedback.
            if ("https" != uri.scheme) return
            try {
                val customTabsIntent = CustomTabsIntent.Builder()
                // Shows the page title in the toolbar and colors the toolbar `basic_white` in all
                // color schemes.
                customTabsIntent.setShowTitle(true)
                val colorSchemeParams = CustomTabColorSchemeParams.Builder()
                    .setToolbarColor(activity.getColor(R.color.basic_white))
                    .build()
                customTabsIntent.setDefaultColorSchemeParams(colorSchemeParams)
                // Throws `ActivityNotFoundException` when no installed app can handle the Custom
                // Tabs intent.
                customTabsIntent.build().launchUrl(activity, uri)
            } catch (e: ActivityNotFoundException) {
                // エラーメッセージの表示
                val message = activity.getString(R.string.browser_app_not_found_error_message)
                // A no-op shared by the OK button and cancel, so the dialog only informs the user.
                val callback: () -> Unit = {}
                val builder = AlertDialog.Builder(activity)
                builder.setMessage(message)
                builder.setPositiveButton(activity.getString(R.string.ok_button)) { _, _ -> callback() }
                builder.setOnCancelListener { callback() }
                builder.create().show()
            }
        }

        /**
         * String convenience over `openInCustomTab`. Any non-https URL is ignored.
         */
        fun openUrlInCustomTab(context: ComponentActivity, url: String) {
            openInCustomTab(context, Uri.parse(url))
        }
    }

}
