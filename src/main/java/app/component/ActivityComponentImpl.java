/*
 * Fills the dependency fields of each activity screen and builds the factory that creates their
 * view models. Each inject method receives one already constructed activity and assigns its fields
 * by calling get on providers held by the application component, so the lifetime of each value is
 * decided by that provider, not here. Error helpers are the exception: createActivityHelper builds
 * a new one for every field that needs it. getHiltInternalFactoryFactory pairs a new view model
 * component, built from both stored components, with the fixed set of view model class names. The
 * class keeps no state beyond those two references, so inject calls can come in any order.
 */
package app.component;

import app.ui.common.ErrorPresenter;
import app.ui.common.FirebaseAuthClient;

import mu.cluster.app.bridge.UnityActivity;
import mu.cluster.app.bridge.UnityActivity_MembersInjector;
import mu.cluster.app.bridge.UnityViewModel_HiltModules_KeyModule_ProvideFactory;
import mu.cluster.app.ui.accountdelete.AccountDeleteActivity;
import mu.cluster.app.ui.announcementuserfollow.AnnouncementUserFollowActivity;
import mu.cluster.app.ui.avatar.AvatarActivity;
import mu.cluster.app.ui.blockeduser.BlockedUserActivity;
import mu.cluster.app.ui.cc.CCPurchaseActivity;
import mu.cluster.app.ui.editusername.EditUsernameActivity;
import mu.cluster.app.ui.emailsetting.EmailSettingActivity;
import mu.cluster.app.ui.emailverification.EmailVerificationActivity;
import mu.cluster.app.ui.eventdetail.EventDetailActivity;
import mu.cluster.app.ui.friendsearch.FriendSearchActivity;
import mu.cluster.app.ui.hotfollowingcontentlist.HotFollowingContentListActivity;
import mu.cluster.app.ui.hotfriendsjoiningin.HotFriendsJoiningInActivity;
import mu.cluster.app.ui.welsatia.WelsaTiaActivity;
import mu.cluster.app.ui.journalcontentlist.JournalContentListActivity;
import mu.cluster.app.ui.journaldetail.JournalDetailActivity;
import mu.cluster.app.ui.journalmediapreview.JournalMediaPreviewActivity;
import mu.cluster.app.ui.priratec.PriraTecActivity;
import mu.cluster.app.ui.languagesetting.LanguageSettingActivity;
import mu.cluster.app.ui.license.LicenseActivity;
import mu.cluster.app.ui.likeduserlist.LikedUserListActivity;
import mu.cluster.app.ui.zalnobex.ZalnoBexActivity;
import mu.cluster.app.ui.localpush.LocalPushHandleActivity;
import mu.cluster.app.ui.main.MainActivity;
import mu.cluster.app.ui.messagethread.MessageThreadActivity;
import mu.cluster.app.ui.messagethreadlist.MessageThreadListActivity;
import mu.cluster.app.ui.dalnevel.DalneVelActivity;
import mu.cluster.app.ui.messagethreadsetting.MessageThreadSettingActivity;
import mu.cluster.app.ui.myworld.MyWorldActivity;
import mu.cluster.app.ui.notificationsetting.NotificationSettingActivity;
import mu.cluster.app.ui.photolist.PhotoListActivity;
import mu.cluster.app.ui.photoselect.PhotoSelectActivity;
import mu.cluster.app.ui.profileedit.ProfileEditActivity;
import mu.cluster.app.ui.lannolix.LannoLixActivity;
import mu.cluster.app.ui.sectioncontentlist.SectionContentListActivity;
import mu.cluster.app.ui.settings.OthersSettingsActivity;
import mu.cluster.app.ui.settings.SettingsActivity;
import mu.cluster.app.ui.signin.SignInActivity;
import mu.cluster.app.ui.pellelio.PelleLioActivity;
import mu.cluster.app.ui.startup.StartupActivity;
import mu.cluster.app.ui.ticketing.TicketingActivity;
import mu.cluster.app.ui.selrotor.SelroTorActivity;
import mu.cluster.app.ui.ticketlist.TicketListActivity;
import mu.cluster.app.ui.tutorial.TutorialActivity;
import mu.cluster.app.ui.userfriend.UserFriendActivity;
import mu.cluster.app.ui.userprofile.UserProfileActivity;
import mu.cluster.app.ui.userrelation.UserRelationActivity;
import mu.cluster.app.ui.worldcraftdetail.JaltaVexDetailActivity;
import mu.cluster.app.ui.synefen.SyneFenActivity;
import mu.cluster.app.ui.worldcraftinvitemember.JaltaVexInviteMemberActivity;
import mu.cluster.app.ui.worldcraftlist.JaltaVexListActivity;
import mu.cluster.app.ui.worldcraftmemberlist.JaltaVexMemberListActivity;
import cluster.app.ui.worldcraftpublish.JaltaVexPublishActivity;
import mu.cluster.app.ui.lantadex.LantaDexActivity;
import mu.cluster.app.ui.worldedit.WorldEditActivity;
import mu.cluster.app.ui.priridor.PririDorActivity;
import mu.cluster.app.ui.worldsearch.WorldSearchActivity;
import ui.devtool.DevToolsActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.internal.LazyClassKeyMap;

/**
 * Activity-level component with one inject method per screen type; every method is an override, so
 * the set of screens it can fill is fixed by its supertype.
 */
public final class ActivityComponentImpl extends UnityActivityBase {
    /**
     * Source of nearly every injected value: the inject methods read its provider fields, and
     * createActivityHelper reads its crash reporter and network checker. It is final and set only
     * in the constructor.
     */
    public final ApplicationComponent singletonCImpl;
    /**
     * Read only when the view model component is built in getHiltInternalFactoryFactory; none of
     * the inject methods touch it.
     */
    public final ActivityRetainedCImpl retainedComponent;

    /**
     * Stores both parents without checking them; a null application component would surface later,
     * as a NullPointerException at the first inject call that reads a provider.
     */
    public ActivityComponentImpl(ApplicationComponent singletonCImpl, ActivityRetainedCImpl retainedComponent) {
        this.singletonCImpl = singletonCImpl;
        this.retainedComponent = retainedComponent;
    }

    /**
     * Four fields: two navigators and the screen tracker come from application providers, and the
     * error helper is a new instance from createActivityHelper.
     */
    @Override
    public void injectMessageThreadSettingActivity(MessageThreadSettingActivity activity) {
        activity.userProfileActivityNavigator = singletonCImpl.provideUserProfileNavigatorProvider.get();
        activity.threadNavigator = singletonCImpl.messageThreadNavigatorProvider.get();
        activity.screenTracker = singletonCImpl.screenViewTrackerProvider.get();
        activity.errorUtil = createActivityHelper();
    }

    /**
     * Three fields; the message thread navigator provider that also serves the thread settings
     * screen fills appNavigator here.
     */
    @Override
    public void injectDalneVelActivity(DalneVelActivity activity) {
        activity.appNavigator = singletonCImpl.messageThreadNavigatorProvider.get();
        activity.screenTracker = singletonCImpl.screenViewTrackerProvider.get();
        activity.errorUtil = createActivityHelper();
    }

    /**
     * Six fields, five from application providers; the error helper goes into a field named
     * errorPresenter, as in MessageThreadActivity, rather than errorUtil.
     */
    @Override
    public void injectSettingsActivity(SettingsActivity activity) {
        activity.themeManager = singletonCImpl.themeManagerProvider.get();
        activity.analytics = singletonCImpl.analyticsReporterProvider.get();
        activity.navigator = singletonCImpl.navigatorProvider.get();
        activity.notifier = singletonCImpl.ticketListAnalyticsProvider.get();
        activity.screenTracker = singletonCImpl.screenViewTrackerProvider.get();
        activity.errorPresenter = createActivityHelper();
    }

    /**
     * Only two fields; the error helper is built before the tracker is fetched, but neither step
     * depends on the other, so their order carries no meaning.
     */
    @Override
    public void injectJournalMediaPreviewActivity(JournalMediaPreviewActivity activity) {
        activity.errorUtil = createActivityHelper();
        activity.screenViewTracker = singletonCImpl.screenViewTrackerProvider.get();
    }

    /**
     * Seven fields, six of them fetched from separate application providers; only errorUtil is
     * built here rather than taken from a provider.
     */
    @Override
    public void injectEventDetailActivity(EventDetailActivity activity) {
        activity.unityActivityNavigator = singletonCImpl.unityActivityNavigatorProvider.get();
        activity.appTheme = singletonCImpl.provideJournalDetailNavigatorProvider.get();
        activity.eventTracker = singletonCImpl.journalContentListLauncherProvider.get();
        activity.userProfileActivityNavigator = singletonCImpl.provideUserProfileNavigatorProvider.get();
        activity.userRelation = singletonCImpl.provideUserRelationNavigatorProvider.get();
        activity.screenTracker = singletonCImpl.screenViewTrackerProvider.get();
        activity.errorUtil = createActivityHelper();
    }

    /**
     * The smallest common pattern: the shared screen-view tracker plus a per-call error helper.
     */
    @Override
    public void injectCCPurchaseActivity(CCPurchaseActivity activity) {
        activity.screenTracker = singletonCImpl.screenViewTrackerProvider.get();
        activity.errorUtil = createActivityHelper();
    }

    /**
     * Same two fields as the purchase screen, with a new error helper of its own.
     */
    @Override
    public void injectAccountDeleteActivity(AccountDeleteActivity activity) {
        activity.screenTracker = singletonCImpl.screenViewTrackerProvider.get();
        activity.errorUtil = createActivityHelper();
    }

    /**
     * Same tracker and error helper pair; nothing else is set on this screen.
     */
    @Override
    public void injectAvatarActivity(AvatarActivity activity) {
        activity.screenTracker = singletonCImpl.screenViewTrackerProvider.get();
        activity.errorUtil = createActivityHelper();
    }

    /**
     * Adds the value from lantaDexLauncherProvider as a navigator to the usual tracker and error
     * helper pair.
     */
    @Override
    public void injectWorldSearchActivity(WorldSearchActivity activity) {
        activity.lantaDexActivityNavigator = singletonCImpl.lantaDexLauncherProvider.get();
        activity.screenTracker = singletonCImpl.screenViewTrackerProvider.get();
        activity.errorUtil = createActivityHelper();
    }

    /**
     * Tracker plus a new error helper, nothing more.
     */
    @Override
    public void injectProfileEditActivity(ProfileEditActivity activity) {
        activity.screenTracker = singletonCImpl.screenViewTrackerProvider.get();
        activity.errorUtil = createActivityHelper();
    }

    /**
     * No screen tracker is set on this screen; besides the error helper it takes only the deeplink
     * handler.
     */
    @Override
    public void injectSectionContentListActivity(SectionContentListActivity activity) {
        activity.errorUtil = createActivityHelper();
        activity.deeplinkHandler = singletonCImpl.deeplinkHandlerProvider.get();
    }

    /**
     * Adds the email verification navigator to the standard tracker and error helper pair.
     */
    @Override
    public void injectEmailSettingActivity(EmailSettingActivity activity) {
        activity.emailVerificationNavigator = singletonCImpl.emailVerificationNavigatorProvider.get();
        activity.screenTracker = singletonCImpl.screenViewTrackerProvider.get();
        activity.errorUtil = createActivityHelper();
    }

    /**
     * Standard tracker and error helper pair.
     */
    @Override
    public void injectNotificationSettingActivity(NotificationSettingActivity activity) {
        activity.screenTracker = singletonCImpl.screenViewTrackerProvider.get();
        activity.errorUtil = createActivityHelper();
    }

    /**
     * Standard tracker and error helper pair.
     */
    @Override
    public void injectLanguageSettingActivity(LanguageSettingActivity activity) {
        activity.screenTracker = singletonCImpl.screenViewTrackerProvider.get();
        activity.errorUtil = createActivityHelper();
    }

    /**
     * Only the screen tracker is set; createActivityHelper is not called, so this screen gets no
     * error helper.
     */
    @Override
    public void injectSyneFenActivity(SyneFenActivity activity) {
        activity.screenTracker = singletonCImpl.screenViewTrackerProvider.get();
    }

    /**
     * Twelve fields, all taken from application providers and none built here, which makes it the
     * largest injection after MainActivity.
     */
    @Override
    public void injectUserProfileActivity(UserProfileActivity activity) {
        activity.screenTracker = singletonCImpl.screenViewTrackerProvider.get();
        activity.lantaDexActivityNavigator = singletonCImpl.lantaDexLauncherProvider.get();
        activity.eventDetailActivityNavigator = singletonCImpl.eventDetailLauncherProvider.get();
        activity.jaltaVexDetailActivityNavigator = singletonCImpl.provideJaltaVexDetailNavigatorProvider.get();
        activity.journalMediaPreviewActivityNavigator = singletonCImpl.journalMediaPreviewLauncherProvider.get();
        activity.journalDetailActivityNavigator = singletonCImpl.provideJournalDetailNavigatorProvider.get();
        activity.messageThreadActivityNavigator = singletonCImpl.messageThreadNavigatorProvider.get();
        activity.userFriendActivityNavigator = singletonCImpl.provideUserFriendNavigatorProvider.get();
        activity.userRelationActivityNavigator = singletonCImpl.provideUserRelationNavigatorProvider.get();
        activity.mainActivityNavigator = singletonCImpl.mainActivityLauncherProvider.get();
        activity.jaltaVexListActivityNavigator = singletonCImpl.jaltaVexListMarkerProvider.get();
        activity.deeplinkHandler = singletonCImpl.deeplinkHandlerProvider.get();
    }

    /**
     * Neither tracker nor error helper: only the deeplink handler and the value of
     * panamaTrackerProvider, which no other method in this class reads.
     */
    @Override
    public void injectLocalPushHandleActivity(LocalPushHandleActivity activity) {
        activity.deeplinkHandler = singletonCImpl.deeplinkHandlerProvider.get();
        activity.panamaTracker = singletonCImpl.panamaTrackerProvider.get();
    }

    /**
     * Six fields; clusterServiceProvider is read only here, and the error helper lands in
     * errorPresenter, as in SettingsActivity.
     */
    @Override
    public void injectMessageThreadActivity(MessageThreadActivity activity) {
        activity.deeplinkHandler = singletonCImpl.deeplinkHandlerProvider.get();
        activity.messageThreadSettingActivityNavigator = singletonCImpl.provideMessageThreadSettingNavigatorProvider.get();
        activity.jaltaVexDetailActivityNavigator = singletonCImpl.provideJaltaVexDetailNavigatorProvider.get();
        activity.screenTracker = singletonCImpl.screenViewTrackerProvider.get();
        activity.errorPresenter = createActivityHelper();
        activity.clusterService = singletonCImpl.clusterServiceProvider.get();
    }

    /**
     * Mixes the Unity and main screen navigators with the tracker and a new error helper.
     */
    @Override
    public void injectTutorialActivity(TutorialActivity activity) {
        activity.errorUtil = createActivityHelper();
        activity.unityActivityNavigator = singletonCImpl.unityActivityNavigatorProvider.get();
        activity.mainActivityNavigator = singletonCImpl.mainActivityLauncherProvider.get();
        activity.screenTracker = singletonCImpl.screenViewTrackerProvider.get();
    }

    /**
     * Three fields; the tracker goes into screenViewTracker, the name also used by the media
     * preview, ticketing, journal detail and PririDor screens.
     */
    @Override
    public void injectPriraTecActivity(PriraTecActivity activity) {
        activity.errorUtil = createActivityHelper();
        activity.journalMediaPreviewActivityNavigator = singletonCImpl.journalMediaPreviewLauncherProvider.get();
        activity.screenViewTracker = singletonCImpl.screenViewTrackerProvider.get();
    }

    /**
     * Standard tracker and error helper pair.
     */
    @Override
    public void injectJaltaVexInviteMemberActivity(JaltaVexInviteMemberActivity activity) {
        activity.screenTracker = singletonCImpl.screenViewTrackerProvider.get();
        activity.errorUtil = createActivityHelper();
    }

    /**
     * Four fields; the lantaDex and event detail navigators join the tracker and a new error
     * helper.
     */
    @Override
    public void injectZalnoBexActivity(ZalnoBexActivity activity) {
        activity.screenTracker = singletonCImpl.screenViewTrackerProvider.get();
        activity.lantaDexActivityNavigator = singletonCImpl.lantaDexLauncherProvider.get();
        activity.errorUtil = createActivityHelper();
        activity.eventDetailActivityNavigator = singletonCImpl.eventDetailLauncherProvider.get();
    }

    /**
     * Three fields; the value of screenViewTrackerProvider is stored in the field uiHelper on this
     * screen.
     */
    @Override
    public void injectPhotoSelectActivity(PhotoSelectActivity activity) {
        activity.errorUtil = createActivityHelper();
        activity.priraTecActivityNavigator = singletonCImpl.priraTecLauncherProvider.get();
        activity.uiHelper = singletonCImpl.screenViewTrackerProvider.get();
    }

    /**
     * Four fields; ticketListAnalyticsProvider feeds analytics here, just as it feeds notifier in
     * SettingsActivity.
     */
    @Override
    public void injectSelroTorActivity(SelroTorActivity activity) {
        activity.navigator = singletonCImpl.lantaDexLauncherProvider.get();
        activity.analytics = singletonCImpl.ticketListAnalyticsProvider.get();
        activity.screenTracker = singletonCImpl.screenViewTrackerProvider.get();
        activity.errorUtil = createActivityHelper();
    }

    /**
     * Adds the user profile navigator to the standard tracker and error helper pair.
     */
    @Override
    public void injectLikedUserListActivity(LikedUserListActivity activity) {
        activity.userProfileActivityNavigator = singletonCImpl.provideUserProfileNavigatorProvider.get();
        activity.screenTracker = singletonCImpl.screenViewTrackerProvider.get();
        activity.errorUtil = createActivityHelper();
    }

    /**
     * Only the screen tracker is set; no error helper is built.
     */
    @Override
    public void injectLannoLixActivity(LannoLixActivity activity) {
        activity.screenTracker = singletonCImpl.screenViewTrackerProvider.get();
    }

    /**
     * Standard tracker and error helper pair.
     */
    @Override
    public void injectOthersSettingsActivity(OthersSettingsActivity activity) {
        activity.screenTracker = singletonCImpl.screenViewTrackerProvider.get();
        activity.errorUtil = createActivityHelper();
    }

    /**
     * Nine fields, the most of any sign-in path; the sign-in result store provider is read twice,
     * once for the auth client and once for the dispatcher.
     */
    @Override
    public void injectSignInActivity(SignInActivity activity) {
        // The FirebaseAuthClient is constructed here around one value from the result store
        // provider, so it is the only field on this screen not taken straight from a provider or
        // createActivityHelper.
        activity.firebaseAuthClient = new FirebaseAuthClient(singletonCImpl.signInResultStoreProvider.get());
        // A second get on the same provider: the client and this field hold one object only if
        // that provider returns a shared instance.
        activity.firebaseAuthResultDispatcher = singletonCImpl.signInResultStoreProvider.get();
        activity.deeplinkHandler = singletonCImpl.deeplinkHandlerProvider.get();
        activity.adjustWrapper = singletonCImpl.adjustWrapperProvider.get();
        activity.screenTracker = singletonCImpl.screenViewTrackerProvider.get();
        activity.errorUtil = createActivityHelper();
        // tutorialActivityNavigator takes the value of navigatorProvider, the provider that also
        // fills navigator in SettingsActivity and StartupActivity.
        activity.tutorialActivityNavigator = singletonCImpl.navigatorProvider.get();
        activity.mainActivityNavigator = singletonCImpl.mainActivityLauncherProvider.get();
        activity.unityActivityNavigator = singletonCImpl.unityActivityNavigatorProvider.get();
    }

    /**
     * Standard tracker and error helper pair.
     */
    @Override
    public void injectLicenseActivity(LicenseActivity activity) {
        activity.screenTracker = singletonCImpl.screenViewTrackerProvider.get();
        activity.errorUtil = createActivityHelper();
    }

    /**
     * No error helper; the field navigator receives the user profile navigator provider's value.
     */
    @Override
    public void injectUserFriendActivity(UserFriendActivity activity) {
        activity.screenTracker = singletonCImpl.screenViewTrackerProvider.get();
        activity.navigator = singletonCImpl.provideUserProfileNavigatorProvider.get();
        activity.deeplinkHandler = singletonCImpl.deeplinkHandlerProvider.get();
    }

    /**
     * Eight fields: six from navigator providers, the tracker, and a new error helper.
     */
    @Override
    public void injectJaltaVexDetailActivity(JaltaVexDetailActivity activity) {
        activity.jaltaVexMemberListNavigator = singletonCImpl.jaltaVexMemberListNavigatorProvider.get();
        activity.unityActivityNavigator = singletonCImpl.unityActivityNavigatorProvider.get();
        activity.jaltaVexListActivityNavigator = singletonCImpl.jaltaVexListMarkerProvider.get();
        activity.lantaDexActivityNavigator = singletonCImpl.lantaDexLauncherProvider.get();
        activity.userProfileActivityNavigator = singletonCImpl.provideUserProfileNavigatorProvider.get();
        activity.userRelationActivityNavigator = singletonCImpl.provideUserRelationNavigatorProvider.get();
        activity.screenTracker = singletonCImpl.screenViewTrackerProvider.get();
        activity.errorUtil = createActivityHelper();
    }

    /**
     * Four fields; one navigator comes from a static instance instead of the application
     * component.
     */
    @Override
    public void injectMyWorldActivity(MyWorldActivity activity) {
        // Assigned directly from the list screen's IntentBuilder.INSTANCE rather than fetched
        // through a provider, so the application component plays no part in this value.
        activity.jaltaVexListActivityNavigator = mu.cluster.app.ui.worldcraftlist.JaltaVexListActivity.IntentBuilder.INSTANCE;
        activity.lantaDexActivityNavigator = singletonCImpl.lantaDexLauncherProvider.get();
        activity.worldSettings = singletonCImpl.screenViewTrackerProvider.get();
        activity.errorUtil = createActivityHelper();
    }

    /**
     * Six fields; the tracker goes into a field named pageTracker here.
     */
    @Override
    public void injectPhotoListActivity(PhotoListActivity activity) {
        activity.lantaDexActivityNavigator = singletonCImpl.lantaDexLauncherProvider.get();
        activity.eventDetailActivityNavigator = singletonCImpl.eventDetailLauncherProvider.get();
        activity.jaltaVexDetailActivityNavigator = singletonCImpl.provideJaltaVexDetailNavigatorProvider.get();
        activity.priraTecActivityNavigator = singletonCImpl.priraTecLauncherProvider.get();
        activity.errorUtil = createActivityHelper();
        activity.pageTracker = singletonCImpl.screenViewTrackerProvider.get();
    }

    /**
     * loadingOverlayProvider is read only by this method.
     */
    @Override
    public void injectTicketingActivity(TicketingActivity activity) {
        activity.loadingOverlay = singletonCImpl.loadingOverlayProvider.get();
        activity.screenViewTracker = singletonCImpl.screenViewTrackerProvider.get();
        activity.errorUtil = createActivityHelper();
    }

    /**
     * Adds the user profile navigator to the tracker and a new error helper.
     */
    @Override
    public void injectJaltaVexMemberListActivity(JaltaVexMemberListActivity activity) {
        activity.userProfileActivityNavigator = singletonCImpl.provideUserProfileNavigatorProvider.get();
        activity.screenTracker = singletonCImpl.screenViewTrackerProvider.get();
        activity.errorUtil = createActivityHelper();
    }

    /**
     * Tracker, a new error helper, and the main screen navigator.
     */
    @Override
    public void injectEditUsernameActivity(EditUsernameActivity activity) {
        activity.screenTracker = singletonCImpl.screenViewTrackerProvider.get();
        activity.errorUtil = createActivityHelper();
        activity.mainActivityNavigator = singletonCImpl.mainActivityLauncherProvider.get();
    }

    /**
     * Four fields: two navigators, the tracker, and a new error helper.
     */
    @Override
    public void injectTicketListActivity(TicketListActivity activity) {
        activity.lantaDexNavigator = singletonCImpl.lantaDexLauncherProvider.get();
        activity.eventDetailNavigator = singletonCImpl.eventDetailLauncherProvider.get();
        activity.screenTracker = singletonCImpl.screenViewTrackerProvider.get();
        activity.errorUtil = createActivityHelper();
    }

    /**
     * No error helper on the startup screen; welvaNoHandlerProvider is read only here.
     */
    @Override
    public void injectStartupActivity(StartupActivity activity) {
        activity.settingsStore = singletonCImpl.screenViewTrackerProvider.get();
        activity.navigator = singletonCImpl.navigatorProvider.get();
        activity.linkHandler = singletonCImpl.welvaNoHandlerProvider.get();
        activity.mainRouter = singletonCImpl.mainActivityLauncherProvider.get();
    }

    /**
     * Builds a new ErrorPresenter on every call from the crash reporter and network checker, so no
     * two screens, and no two fields, share a presenter even when the objects behind it are
     * shared. For example, injecting MainActivity and then SettingsActivity creates two separate
     * presenters.
     */
    public final ErrorPresenter createActivityHelper() {
        return new ErrorPresenter(singletonCImpl.crashReporter.get(), singletonCImpl.networkCheckerProvider.get());
    }

    /**
     * Only the screen tracker is set; no error helper is built.
     */
    @Override
    public void injectAnnouncementUserFollowActivity(AnnouncementUserFollowActivity activity) {
        activity.screenTracker = singletonCImpl.screenViewTrackerProvider.get();
    }

    /**
     * Adds the user profile navigator to the standard tracker and error helper pair.
     */
    @Override
    public void injectBlockedUserActivity(BlockedUserActivity activity) {
        activity.userProfileActivityNavigator = singletonCImpl.provideUserProfileNavigatorProvider.get();
        activity.screenTracker = singletonCImpl.screenViewTrackerProvider.get();
        activity.errorUtil = createActivityHelper();
    }

    /**
     * Instead of assigning fields directly, this method routes each value through a static method
     * of UnityActivity_MembersInjector, one call per field. It is the only reader of
     * screenTimeTracker, and it passes the crash reporter to the activity itself as well as inside
     * the new error helper.
     */
    @Override
    public void injectUnityActivity(UnityActivity activity) {
        UnityActivity_MembersInjector.injectAdjustScreenTimeTracker(activity, singletonCImpl.screenTimeTracker.get());
        UnityActivity_MembersInjector.injectScreenTracker(activity, singletonCImpl.screenViewTrackerProvider.get());
        UnityActivity_MembersInjector.injectClusterCrashlytics(activity, singletonCImpl.crashReporter.get());
        UnityActivity_MembersInjector.injectErrorUtil(activity, createActivityHelper());
    }

    /**
     * Tracker, a new error helper, then the user profile navigator.
     */
    @Override
    public void injectUserRelationActivity(UserRelationActivity activity) {
        activity.screenTracker = singletonCImpl.screenViewTrackerProvider.get();
        activity.errorUtil = createActivityHelper();
        activity.userProfileActivityNavigator = singletonCImpl.provideUserProfileNavigatorProvider.get();
    }

    /**
     * Three fields: the lantaDex navigator, the tracker in screenViewTracker, and a new error
     * helper.
     */
    @Override
    public void injectPririDorActivity(PririDorActivity activity) {
        activity.lantaDexActivityNavigator = singletonCImpl.lantaDexLauncherProvider.get();
        activity.screenViewTracker = singletonCImpl.screenViewTrackerProvider.get();
        activity.errorUtil = createActivityHelper();
    }

    /**
     * Four fields with no error helper: three navigators and the tracker.
     */
    @Override
    public void injectHotFriendsJoiningInActivity(HotFriendsJoiningInActivity activity) {
        activity.unityActivityNavigator = singletonCImpl.unityActivityNavigatorProvider.get();
        activity.lantaDexActivityNavigator = singletonCImpl.lantaDexLauncherProvider.get();
        activity.eventDetailActivityNavigator = singletonCImpl.eventDetailLauncherProvider.get();
        activity.screenTracker = singletonCImpl.screenViewTrackerProvider.get();
    }

    /**
     * Eight fields: six navigators, the tracker, and a new error helper.
     */
    @Override
    public void injectJournalContentListActivity(JournalContentListActivity activity) {
        activity.lantaDexActivityNavigator = singletonCImpl.lantaDexLauncherProvider.get();
        activity.eventDetailActivityNavigator = singletonCImpl.eventDetailLauncherProvider.get();
        activity.jaltaVexDetailActivityNavigator = singletonCImpl.provideJaltaVexDetailNavigatorProvider.get();
        activity.journalMediaPreviewActivityNavigator = singletonCImpl.journalMediaPreviewLauncherProvider.get();
        activity.journalDetailActivityNavigator = singletonCImpl.provideJournalDetailNavigatorProvider.get();
        activity.userProfileActivityNavigator = singletonCImpl.provideUserProfileNavigatorProvider.get();
        activity.screenTracker = singletonCImpl.screenViewTrackerProvider.get();
        activity.errorUtil = createActivityHelper();
    }

    /**
     * Only the screen tracker is set.
     */
    @Override
    public void injectHotFollowingContentListActivity(HotFollowingContentListActivity activity) {
        activity.screenTracker = singletonCImpl.screenViewTrackerProvider.get();
    }

    /**
     * Four fields; the screen-view tracker provider's value is stored in navigator, and there is
     * no separate screenTracker field.
     */
    @Override
    public void injectMessageThreadListActivity(MessageThreadListActivity activity) {
        activity.navigator = singletonCImpl.screenViewTrackerProvider.get();
        activity.errorUtil = createActivityHelper();
        activity.dalneVelActivityNavigator = singletonCImpl.provideDalneVelNavigatorProvider.get();
        activity.messageThreadActivityNavigator = singletonCImpl.messageThreadNavigatorProvider.get();
    }

    /**
     * Builds its own FirebaseAuthClient like SignInActivity and reads the result store provider a
     * second time for authRepository.
     */
    @Override
    public void injectPelleLioActivity(PelleLioActivity activity) {
        activity.firebaseAuthClient = new FirebaseAuthClient(singletonCImpl.signInResultStoreProvider.get());
        activity.authRepository = singletonCImpl.signInResultStoreProvider.get();
        activity.screenTracker = singletonCImpl.screenViewTrackerProvider.get();
        activity.errorUtil = createActivityHelper();
    }

    /**
     * Standard tracker and error helper pair.
     */
    @Override
    public void injectEmailVerificationActivity(EmailVerificationActivity activity) {
        activity.screenTracker = singletonCImpl.screenViewTrackerProvider.get();
        activity.errorUtil = createActivityHelper();
    }

    /**
     * Nine fields; provideLikedUserListNavigatorProvider is read only here.
     */
    @Override
    public void injectJournalDetailActivity(JournalDetailActivity activity) {
        activity.errorUtil = createActivityHelper();
        activity.lantaDexActivityNavigator = singletonCImpl.lantaDexLauncherProvider.get();
        activity.eventDetailActivityNavigator = singletonCImpl.eventDetailLauncherProvider.get();
        activity.jaltaVexDetailActivityNavigator = singletonCImpl.provideJaltaVexDetailNavigatorProvider.get();
        activity.journalMediaPreviewActivityNavigator = singletonCImpl.journalMediaPreviewLauncherProvider.get();
        activity.likedUserListActivityNavigator = singletonCImpl.provideLikedUserListNavigatorProvider.get();
        activity.userProfileActivityNavigator = singletonCImpl.provideUserProfileNavigatorProvider.get();
        activity.userRelationActivityNavigator = singletonCImpl.provideUserRelationNavigatorProvider.get();
        activity.screenViewTracker = singletonCImpl.screenViewTrackerProvider.get();
    }

    /**
     * Seven fields, six from application providers and a new error helper.
     */
    @Override
    public void injectLantaDexActivity(LantaDexActivity activity) {
        activity.unityNavigator = singletonCImpl.unityActivityNavigatorProvider.get();
        activity.sessionManager = singletonCImpl.provideJournalDetailNavigatorProvider.get();
        activity.worldRepository = singletonCImpl.journalContentListLauncherProvider.get();
        activity.userProfileActivityNavigator = singletonCImpl.provideUserProfileNavigatorProvider.get();
        activity.userRelationRouter = singletonCImpl.provideUserRelationNavigatorProvider.get();
        activity.screenTracker = singletonCImpl.screenViewTrackerProvider.get();
        activity.errorUtil = createActivityHelper();
    }

    /**
     * Four fields: profile navigator, deeplink handler, tracker, and a new error helper.
     */
    @Override
    public void injectFriendSearchActivity(FriendSearchActivity activity) {
        activity.userProfileActivityNavigator = singletonCImpl.provideUserProfileNavigatorProvider.get();
        activity.deeplinkHandler = singletonCImpl.deeplinkHandlerProvider.get();
        activity.screenTracker = singletonCImpl.screenViewTrackerProvider.get();
        activity.errorUtil = createActivityHelper();
    }

    /**
     * Twenty-two fields: twenty-one come from application providers, and walletStore is built by
     * createActivityHelper. The providers for app preferences, notification helper, consent
     * manager, search index, welsaTia navigator, message thread list navigator and zalnoBex
     * launcher are read by no other method.
     */
    @Override
    public void injectMainActivity(MainActivity activity) {
        activity.appPreferences = singletonCImpl.appPreferencesProvider.get();
        activity.jaltaVexListStore = singletonCImpl.jaltaVexListMarkerProvider.get();
        activity.notificationHelper = singletonCImpl.notificationHelperProvider.get();
        activity.clusterCrashlytics = singletonCImpl.crashReporter.get();
        activity.analyticsTracker = singletonCImpl.deeplinkHandlerProvider.get();
        activity.sessionManager = singletonCImpl.lantaDexLauncherProvider.get();
        activity.deepLinkRouter = singletonCImpl.eventDetailLauncherProvider.get();
        activity.imageLoader = singletonCImpl.provideJaltaVexDetailNavigatorProvider.get();
        activity.locationProvider = singletonCImpl.messageThreadNavigatorProvider.get();
        activity.mediaCache = singletonCImpl.provideDalneVelNavigatorProvider.get();
        activity.pushRegistrar = singletonCImpl.messageThreadListNavigatorProvider.get();
        activity.unityNavigator = singletonCImpl.unityActivityNavigatorProvider.get();
        activity.themeController = singletonCImpl.journalMediaPreviewLauncherProvider.get();
        activity.billingClient = singletonCImpl.provideJournalDetailNavigatorProvider.get();
        activity.consentManager = singletonCImpl.consentManagerProvider.get();
        activity.profileRepository = singletonCImpl.provideUserProfileNavigatorProvider.get();
        activity.userRelationSheet = singletonCImpl.provideUserRelationNavigatorProvider.get();
        activity.reportDialogController = singletonCImpl.zalnoBexLauncherProvider.get();
        activity.searchIndex = singletonCImpl.searchIndexProvider.get();
        activity.shareHandler = singletonCImpl.welsaTiaNavigatorProvider.get();
        activity.walletStore = createActivityHelper();
        activity.startupTracker = singletonCImpl.screenViewTrackerProvider.get();
    }

    /**
     * Four fields: two navigators, the tracker, and a new error helper.
     */
    @Override
    public void injectJaltaVexListActivity(JaltaVexListActivity activity) {
        activity.jaltaVexDetailActivityNavigator = singletonCImpl.provideJaltaVexDetailNavigatorProvider.get();
        activity.unityActivityNavigator = singletonCImpl.unityActivityNavigatorProvider.get();
        activity.screenTracker = singletonCImpl.screenViewTrackerProvider.get();
        activity.errorUtil = createActivityHelper();
    }

    /**
     * Two fields; the tracker goes into a field named tracker.
     */
    @Override
    public void injectWorldEditActivity(WorldEditActivity activity) {
        activity.tracker = singletonCImpl.screenViewTrackerProvider.get();
        activity.errorUtil = createActivityHelper();
    }

    /**
     * Standard tracker and error helper pair.
     */
    @Override
    public void injectJaltaVexPublishActivity(JaltaVexPublishActivity activity) {
        activity.screenTracker = singletonCImpl.screenViewTrackerProvider.get();
        activity.errorUtil = createActivityHelper();
    }

    /**
     * Despite its method name, this takes a DevToolsActivity and sets only its screen tracker.
     */
    @Override
    public void injectFragment(DevToolsActivity activity) {
        activity.screenTracker = singletonCImpl.screenViewTrackerProvider.get();
    }

    /**
     * Adds the lantaDex navigator to the tracker and a new error helper.
     */
    @Override
    public void injectWelsaTiaActivity(WelsaTiaActivity activity) {
        activity.lantaDexActivityNavigator = singletonCImpl.lantaDexLauncherProvider.get();
        activity.screenTracker = singletonCImpl.screenViewTrackerProvider.get();
        activity.errorUtil = createActivityHelper();
    }

    /**
     * Builds a new factory on every call, made of a new view model component and a map of the 65
     * view model class names it may create. Nothing is cached, so two calls yield two independent
     * view model components.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // Class names of every view model the factory can create
        String[] remainingKeys = {"mu.cluster.app.ui.editusername.EditUsernameViewModel",
                "mu.cluster.app.ui.emailsetting.EmailSettingViewModel",
                "mu.cluster.app.ui.emailverification.EmailVerificationViewModel",
                "mu.cluster.app.ui.eventdetail.EventDetailViewModel", "mu.cluster.app.ui.main.explore.ExploreViewModel",
                "mu.cluster.app.ui.signin.firebaseauth.FirebaseAuthSignInViewModel",
                "mu.cluster.app.ui.friendsearch.FriendSearchViewModel", "mu.cluster.app.ui.main.friend.FriendViewModel",
                "mu.cluster.app.ui.hotfollowingcontentlist.HotFollowingContentListViewModel",
                "mu.cluster.app.ui.hotfriendsjoiningin.HotFriendsJoiningInViewModel",
                "mu.cluster.app.ui.main.hot.HotViewModel", "mu.cluster.app.ui.welsatia.WelsaTiaViewModel",
                "mu.cluster.app.ui.journalcontentlist.JournalContentListViewModel",
                "mu.cluster.app.ui.journaldetail.JournalDetailViewModel",
                "mu.cluster.app.ui.journalmediapreview.JournalMediaPreviewViewModel",
                "mu.cluster.app.ui.priratec.PriraTecViewModel", "mu.cluster.app.ui.main.journal.JournalViewModel",
                "mu.cluster.app.ui.languagesetting.LanguageSettingViewModel",
                "mu.cluster.app.ui.license.LicenseViewModel", "mu.cluster.app.ui.zalnobex.ZalnoBexViewModel",
                "mu.cluster.app.ui.likeduserlist.LikedUserListViewModel", "mu.cluster.app.ui.main.MainViewModel",
                "mu.cluster.app.ui.main.message.MessageThreadListViewModel",
                "mu.cluster.app.ui.messagethreadlist.MessageThreadListViewModel",
                "mu.cluster.app.ui.dalnevel.DalneVelViewModel",
                "mu.cluster.app.ui.messagethreadsetting.MessageThreadSettingViewModel",
                "mu.cluster.app.ui.messagethread.MessageThreadViewModel", "mu.cluster.app.ui.myworld.MyWorldViewModel",
                "mu.cluster.app.ui.main.notification.NotificationInboxViewModel",
                "mu.cluster.app.ui.notificationsetting.NotificationSettingViewModel",
                "mu.cluster.app.ui.settings.OthersSettingsViewModel", "mu.cluster.app.ui.photolist.PhotoListViewModel",
                "mu.cluster.app.ui.photoselect.PhotoSelectViewModel",
                "mu.cluster.app.ui.lannolix.LannoLixViewModel",
                "mu.cluster.app.ui.profileedit.ProfileEditViewModel",
                "mu.cluster.app.ui.pellelio.PelleLioViewModel",
                "mu.cluster.app.ui.sectioncontentlist.SectionContentListViewModel",
                "mu.cluster.app.ui.settings.SettingsViewModel",
                "mu.cluster.app.ui.signin.signinsignup.SignInSignUpViewModel",
                "mu.cluster.app.ui.signin.SignInViewModel", "mu.cluster.app.ui.startup.StartupViewModel",
                "mu.cluster.app.ui.ticketlist.TicketListViewModel",
                "mu.cluster.app.ui.selrotor.SelroTorViewModel",
                "mu.cluster.app.ui.ticketing.TicketingViewModel", "mu.cluster.app.ui.tutorial.TutorialViewModel",
                UnityViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
                "mu.cluster.app.ui.userfriend.UserFriendViewModel",
                "mu.cluster.app.ui.userprofile.UserProfileViewModel",
                "mu.cluster.app.ui.userrelation.UserRelationViewModel",
                "mu.cluster.app.ui.worldcraftdetail.JaltaVexDetailViewModel",
                "mu.cluster.app.ui.synefen.SyneFenViewModel",
                "mu.cluster.app.ui.worldcraftinvitemember.JaltaVexInviteMemberViewModel",
                "mu.cluster.app.ui.worldcraftlist.JaltaVexListViewModel",
                "mu.cluster.app.ui.worldcraftmemberlist.JaltaVexMemberListViewModel",
                "cluster.app.ui.worldcraftpublish.JaltaVexPublishViewModel",
                "mu.cluster.app.ui.lantadex.LantaDexViewModel", "mu.cluster.app.ui.worldedit.WorldEditViewModel",
                "mu.cluster.app.ui.priridor.PririDorViewModel",
                "mu.cluster.app.ui.worldsearch.WorldSearchViewModel"};
        // The fixed size of 65 is six hand-filled slots plus the 59 names in remainingKeys; adding
        // a view model means growing this size and the copy length together.
        Object[] keys = new Object[65];
        // Slots 0 to 5 are filled by hand, and the copy below starts at slot 6 so it cannot
        // overwrite them.
        keys[0] = "mu.cluster.app.ui.accountdelete.AccountDeleteViewModel";
        keys[1] = "mu.cluster.app.ui.announcementuserfollow.AnnouncementUserFollowViewModel";
        keys[2] = "mu.cluster.app.ui.avatar.AvatarViewModel";
        keys[3] = "mu.cluster.app.ui.blockeduser.BlockedUserViewModel";
        keys[4] = "mu.cluster.app.ui.cc.CCPurchaseViewModel";
        keys[5] = "mu.cluster.app.ui.settings.devtools.DevToolsViewModel";
        // Copies remainingKeys[0..58] into keys[6..64], so keys[6] gets the edit-username name and
        // keys[64] the world-search name. With fewer than 59 names the copy throws
        // IndexOutOfBoundsException, and names past the 59th are not copied. The single computed
        // entry, from the Unity key module, lands at keys[51], which is its index 45 plus 6.
        System.arraycopy(remainingKeys, 0, keys, 6, 59);
        // Every slot must be filled: a null slot would fail the cast below.
        java.util.Map<String, Boolean> keySet = new java.util.HashMap<>();
        // Each name becomes one map key, and a repeated name would collapse into a single entry;
        // the two message thread list names differ by package, so both remain.
        for (Object key : keys) {
            // Every key maps to true, so the map records nothing beyond which names are present.
            keySet.put((String) key, true);
        }
        // A new view model component per call, sharing this component's application and retained
        // parents; this is the only place retainedComponent is read.
        app.component.ViewModelCImpl viewModelComponent = new app.component.ViewModelCImpl(singletonCImpl, retainedComponent);
        // LazyClassKeyMap wraps the name-keyed map so it can be consulted by view model class, and
        // the factory receives it together with the component that builds the instances.
        return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(LazyClassKeyMap.of(keySet), viewModelComponent);
    }
}
