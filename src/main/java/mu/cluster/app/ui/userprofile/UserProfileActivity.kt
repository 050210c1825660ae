/*
 * Hosts the user profile screen in Compose and turns the view model's navigation events into
 * screen changes. onCreate reads the window size class, applies orientation, renders
 * UserProfileScreen inside the app theme, then collects viewModel.relationshipFlowAlias while the
 * activity is at least STARTED. Each UserProfileNavigation case is sent to an injected launcher, a
 * plain Intent, the deeplink handler or a share chooser. The JaltaVexList case goes through
 * profileLauncher, whose result is handed back to the view model. onResume asks the view model to
 * reload the user every time the screen returns to the foreground.
 */
package mu.cluster.app.ui.userprofile

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.analytics2.Destination
import app.analytics2.ScreenViewTracker
import base.BaseActivity as UserProfileActivityBase
import app.userprofile.HandleJaltaVexListResultAction
import androidx.lifecycle.viewModelScope
import deeplink.DeeplinkHandler
import deeplink.DeeplinkOrigin
import eventdetail.ui.EventDetailLauncher
import app.ui.common.ConsumableEvents
import app.userfriend.screen.UserFriendConstants
import javax.inject.Inject
import app.ui.journalpreview.JournalMediaPreviewLauncher
import kotlinx.coroutines.launch
import app.ui.messagethread.MessageThreadNavigator
import mu.cluster.app.R
import mu.cluster.app.ui.avatar.AvatarActivity
import mu.cluster.app.ui.eventdetail.EntryDetail
import mu.cluster.app.ui.journaldetail.EntryAction
import mu.cluster.app.ui.journalmediapreview.JournalMediaPreviewRoutes
import mu.cluster.app.ui.main.MainActivityLauncher
import mu.cluster.app.ui.main.MainActivity
import mu.cluster.app.ui.worldcraftlist.JaltaVexListActivity
import mu.cluster.app.ui.main.MainDestination2
import mu.cluster.app.ui.profileedit.ProfileEditActivity
import mu.cluster.app.ui.settings.SettingsActivity
import mu.cluster.app.ui.userrelation.UserRelationNavigator
import mu.cluster.app.ui.worldcraftdetail.DetailTarget
import mu.cluster.app.ui.worldcraftlist.JaltaVexListMarker
import em.JournalDetailNavigator
import em.JournalDetailActivityNavigatorArgs as NavArgument
import app.report.AppTheme
import app.window.getWindowSizeClass
import app.window.restartOrFinish
import app.window.setOrientation
import ui.jaltavex.JaltaVexDetailNavigator
import app.lantadex.LantaDexLauncher

class UserProfileActivity : UserProfileActivityBase() {
    /**
     * Not used by this class itself; it is passed to UserProfileScreen along with the view model.
     */
    @Inject
    lateinit var screenTracker: ScreenViewTracker

    @Inject
    lateinit var lantaDexActivityNavigator: LantaDexLauncher

    @Inject
    lateinit var eventDetailActivityNavigator: EventDetailLauncher

    @Inject
    lateinit var jaltaVexDetailActivityNavigator: JaltaVexDetailNavigator

    @Inject
    lateinit var journalMediaPreviewActivityNavigator: JournalMediaPreviewLauncher

    @Inject
    lateinit var journalDetailActivityNavigator: JournalDetailNavigator

    @Inject
    lateinit var messageThreadActivityNavigator: MessageThreadNavigator

    @Inject
    lateinit var userFriendActivityNavigator: UserFriendConstants

    /**
     * Serves two cases: following opens through startDefault and followers through start, both
     * keyed by the same userId.
     */
    @Inject
    lateinit var userRelationActivityNavigator: UserRelationNavigator

    @Inject
    lateinit var mainActivityNavigator: MainActivityLauncher

    @Inject
    lateinit var jaltaVexListActivityNavigator: JaltaVexListMarker

    @Inject
    lateinit var deeplinkHandler: DeeplinkHandler

    /**
     * Created lazily on first access and scoped to this activity, so the same instance survives
     * configuration changes and is shared with the Compose screen and the result callback.
     */
    val viewModel: UserProfileViewModel by viewModels()

    /**
     * Must be registered while the activity is being constructed, before it reaches STARTED. The
     * callback runs the result action on the view model's scope and dispatcher rather than
     * lifecycleScope, so handling a returned result is tied to the view model's lifetime, not this
     * activity's.
     */
    private val profileLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result -> viewModel.viewModelScope.launch(viewModel.dispatcher) { HandleJaltaVexListResultAction(result, viewModel)() } }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Computed once per creation and used for both orientation and theming, so those two
        // always agree for a given activity instance.
        val windowSizeClass = getWindowSizeClass(this)
        setOrientation(windowSizeClass)
        setContent {
            AppTheme.ThemeContent(windowSizeClass = windowSizeClass) {
                UserProfileScreen(viewModel, screenTracker)
            }
        }
        lifecycleScope.launch {
            // Collection starts each time the activity reaches STARTED and is cancelled when it
            // stops, so navigation events are not acted on while the screen is in the background.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Each collected item is matched by type below; cases whose launches need extra
                // data read it from the event itself, such as wrsId, journalId, userId or
                // threadId.
                ConsumableEvents.collect(viewModel.relationshipFlowAlias) {
                    when (it) {
                        is UserProfileNavigation.Finish -> {
                            // Delegates to restartOrFinish rather than calling finish directly.
                            restartOrFinish()
                        }

                        is UserProfileNavigation.CraftDetail -> jaltaVexDetailActivityNavigator.openJaltaVexDetail(
                            context = this@UserProfileActivity,
                            target = DetailTarget.WrsDetail(
                                wrsId = it.wrsId,
                                roomEntryOriginPoint = Destination.UserProfile
                            )
                        )
                        is UserProfileNavigation.EventDetail -> eventDetailActivityNavigator.launch(
                            context = this@UserProfileActivity,
                            EntryDetail.WrsDetail(
                                false,
                                roomEntryOriginPoint = Destination.UserProfile,
                                wrsId = it.wrsId
                            )
                        )
                        is UserProfileNavigation.JournalDetail -> journalDetailActivityNavigator.start(
                            context = this@UserProfileActivity,
                            NavArgument(
                                journalId = it.journalId,
                                trackingParam = EntryAction.RoomEntry(Destination.UserJournalDetail)
                            )
                        )
                        is UserProfileNavigation.PreviewPhoto -> journalMediaPreviewActivityNavigator.start(
                            context = this@UserProfileActivity,
                            args = JournalMediaPreviewRoutes.PreviewWithShare(
                                mediaUrl = it.mediaUrl,
                                mediaId = it.mediaId,
                                shareImageContentType = it.shareImageContentType
                            )
                        )
                        is UserProfileNavigation.LantaDex -> lantaDexActivityNavigator.start(
                            this@UserProfileActivity,
                            mu.cluster.app.ui.lantadex.EntryDetail.WrsDetail(
                                false,
                                roomEntryOriginPoint = Destination.UserProfile,
                                wrsId = it.wrsId
                            )
                        )
                        is UserProfileNavigation.UserFriend -> {
                            // Only the user id is forwarded; the friend screen receives no other
                            // profile data.
                            userFriendActivityNavigator.start(this@UserProfileActivity, it.userId)
                        }
                        is UserProfileNavigation.UserFollowing -> {
                            userRelationActivityNavigator.startDefault(this@UserProfileActivity, it.userId)
                        }
                        is UserProfileNavigation.UserFollower -> {
                            userRelationActivityNavigator.start(this@UserProfileActivity, it.userId)
                        }
                        is UserProfileNavigation.AvatarManage -> {
                            // Started with no extras, so the avatar screen gets no user id from
                            // here; any reload afterwards comes from onResume.
                            startActivity(Intent(this@UserProfileActivity, AvatarActivity::class.java))
                        }
                        is UserProfileNavigation.ProfileEdit -> {
                            // Like the avatar case, profile edit carries no extras, and changes
                            // made there are picked up by refreshUser when this activity resumes.
                            startActivity(Intent(this@UserProfileActivity, ProfileEditActivity::class.java))
                        }
                        is UserProfileNavigation.MessageThread -> {
                            // Opens the conversation by thread id alone.
                            messageThreadActivityNavigator.launch(context = this@UserProfileActivity, it.threadId)
                        }
                        is UserProfileNavigation.Deeplink -> {
                            // Tags the deeplink with UserProfile as its origin, matching the
                            // Destination used by the craft, event and LantaDex launches. Journal
                            // detail instead tags UserJournalDetail.
                            deeplinkHandler.handleUrl(
                                context = this@UserProfileActivity,
                                url = it.url,
                                trackingParam = DeeplinkOrigin.RoomEntryOrigin(
                                    destination = Destination.UserProfile
                                )
                            )
                        }
                        is UserProfileNavigation.Browser -> {
                            // The event carries a string resource id, not a URL, so the link text
                            // is resolved with getString and parsed before opening in a custom
                            // tab.
                            DeeplinkHandler.CustomTabsOpener.openInCustomTab(
                                activity = this@UserProfileActivity,
                                uri = Uri.parse(getString(it.urlResourceId))
                            )
                        }
                        is UserProfileNavigation.Share -> {
                            // Builds a plain ACTION_SEND with the share URL as the text extra. The
                            // wildcard MIME type lets any app that accepts sends be offered.
                            val sendIntent: Intent = Intent().apply {
                                action = Intent.ACTION_SEND
                                putExtra(Intent.EXTRA_TEXT, it.shareUrl)
                                type = "*/*"
                            }
                            // Wrapping in a chooser forces the picker to appear each time, titled
                            // with the share_text string.
                            val shareIntent = Intent.createChooser(sendIntent, getString(R.string.share_text))
                            this@UserProfileActivity.startActivity(shareIntent)
                        }
                        is UserProfileNavigation.Setting -> {
                            // Settings opens with no extras.
                            startActivity(Intent(this@UserProfileActivity, SettingsActivity::class.java))
                        }
                        is UserProfileNavigation.HomeJournalTab -> {
                            // FLAG_ACTIVITY_CLEAR_TOP clears activities above an existing
                            // MainActivity in the task, including this profile, so the journal tab
                            // is reached without leaving the profile on the back stack.
                            startActivity(
                                MainActivity.createIntent(
                                    this@UserProfileActivity, MainDestination2.BottomNavItem.JournalTab
                                 ).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                            )
                        }
                        is UserProfileNavigation.JaltaVexList -> {
                            // Launched through profileLauncher instead of startActivity so the
                            // list screen's result reaches the callback registered above.
                            profileLauncher.launch(
                                JaltaVexListActivity.IntentBuilder.createIntent(this@UserProfileActivity)
                            )
                        }
                    }
                }
            }
        }
    }

    override fun onResume() {
        // Refreshes before delegating to super, and does so on first start as well as on every
        // return from screens opened here, such as avatar or profile edit.
        viewModel.refreshUser()
        super.onResume()
    }
}
