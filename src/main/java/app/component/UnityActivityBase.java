/*
 * Declares one injection method per listed activity type and bridges the injector interfaces to
 * them. Each interface method implemented here is final and passes its argument unchanged to the
 * matching abstract method. A concrete subclass therefore writes one body per activity, and
 * callers reach that body either through an injector interface or by calling the abstract method
 * directly. Nothing here holds state.
 */
package app.component;

/**
 * One type implements every activity injector and entry point listed, so a single generated
 * component can serve all of them. Adding or removing an activity's injector means editing this
 * list; any type dropped here can no longer be injected through it. Activities without an
 * injector interface of their own are injected through the inject method for their class
 * (base.BaseActivity finds it by its parameter type); those methods are declared below.
 */
public abstract class UnityActivityBase implements
        dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.ActivityEntryPoint,
        dagger.hilt.android.components.ActivityComponent,
        dagger.hilt.internal.GeneratedComponent,
        settings2.SettingsActivityInjector,
        settings2.OthersSettingsActivityInjector,
        synefen.SyneFenActivityInjector,
        app.priratec.PriraTecActivityInjector,
        app.dalnevel.DalneVelActivityInjector,
        avatar.AvatarActivityInjector,
        app.startup.StartupActivityInjector,
        app.ticketing.TicketingActivityInjector,
        app.journal.JournalContentListComponent,
        app.signin.flow.SignInComponent,
        cc.purchase.CCPurchaseActivityComponent,
        app.editusername.coroutine.EditUsernameInjector,
        app.jaltavex.JaltaVexListInjector,
        app.likedusers.LikedUserListInjector,
        app.priridor.PririDorInjector,
        app.ui.ticketlist.TicketListInjector,
        app.ui.messagethread.MessageThreadInjector,
        memberlist.MemberListInjector {
    /**
     * The class is abstract, so these bodies are left unwritten; a concrete subclass must
     * implement every one before it can be instantiated. Each takes exactly one activity class, so
     * adding an activity means adding one method of this shape.
     */
    public abstract void injectMessageThreadSettingActivity(mu.cluster.app.ui.messagethreadsetting.MessageThreadSettingActivity activity);

    public abstract void injectJournalMediaPreviewActivity(mu.cluster.app.ui.journalmediapreview.JournalMediaPreviewActivity activity);

    public abstract void injectEventDetailActivity(mu.cluster.app.ui.eventdetail.EventDetailActivity activity);

    public abstract void injectAccountDeleteActivity(mu.cluster.app.ui.accountdelete.AccountDeleteActivity activity);

    public abstract void injectWorldSearchActivity(mu.cluster.app.ui.worldsearch.WorldSearchActivity activity);

    public abstract void injectProfileEditActivity(mu.cluster.app.ui.profileedit.ProfileEditActivity activity);

    public abstract void injectSectionContentListActivity(mu.cluster.app.ui.sectioncontentlist.SectionContentListActivity activity);

    public abstract void injectEmailSettingActivity(mu.cluster.app.ui.emailsetting.EmailSettingActivity activity);

    public abstract void injectNotificationSettingActivity(mu.cluster.app.ui.notificationsetting.NotificationSettingActivity activity);

    public abstract void injectLanguageSettingActivity(mu.cluster.app.ui.languagesetting.LanguageSettingActivity activity);

    public abstract void injectUserProfileActivity(mu.cluster.app.ui.userprofile.UserProfileActivity activity);

    public abstract void injectLocalPushHandleActivity(mu.cluster.app.ui.localpush.LocalPushHandleActivity activity);

    /**
     * Also reached through injectActivity(MessageThreadActivity) below, so a change to this
     * signature breaks that forwarder as well.
     */
    public abstract void injectMessageThreadActivity(mu.cluster.app.ui.messagethread.MessageThreadActivity activity);

    public abstract void injectTutorialActivity(mu.cluster.app.ui.tutorial.TutorialActivity activity);

    public abstract void injectJaltaVexInviteMemberActivity(mu.cluster.app.ui.worldcraftinvitemember.JaltaVexInviteMemberActivity activity);

    public abstract void injectZalnoBexActivity(mu.cluster.app.ui.zalnobex.ZalnoBexActivity activity);

    public abstract void injectPhotoSelectActivity(mu.cluster.app.ui.photoselect.PhotoSelectActivity activity);

    public abstract void injectSelroTorActivity(mu.cluster.app.ui.selrotor.SelroTorActivity activity);

    /**
     * Target of inject(LikedUserListActivity) below, so LikedUserListInjector callers end up here.
     */
    public abstract void injectLikedUserListActivity(mu.cluster.app.ui.likeduserlist.LikedUserListActivity activity);

    public abstract void injectLannoLixActivity(mu.cluster.app.ui.lannolix.LannoLixActivity activity);

    public abstract void injectLicenseActivity(mu.cluster.app.ui.license.LicenseActivity activity);

    public abstract void injectUserFriendActivity(mu.cluster.app.ui.userfriend.UserFriendActivity activity);

    public abstract void injectJaltaVexDetailActivity(mu.cluster.app.ui.worldcraftdetail.JaltaVexDetailActivity activity);

    public abstract void injectMyWorldActivity(mu.cluster.app.ui.myworld.MyWorldActivity activity);

    public abstract void injectPhotoListActivity(mu.cluster.app.ui.photolist.PhotoListActivity activity);

    /**
     * Target of injectActivity(JaltaVexMemberListActivity) below.
     */
    public abstract void injectJaltaVexMemberListActivity(mu.cluster.app.ui.worldcraftmemberlist.JaltaVexMemberListActivity activity);

    /**
     * Target of inject(EditUsernameActivity) below; both methods must keep the same parameter type
     * for the forwarder to compile.
     */
    public abstract void injectEditUsernameActivity(mu.cluster.app.ui.editusername.EditUsernameActivity activity);

    /**
     * Target of inject(TicketListActivity) below.
     */
    public abstract void injectTicketListActivity(mu.cluster.app.ui.ticketlist.TicketListActivity activity);

    public abstract void injectAnnouncementUserFollowActivity(mu.cluster.app.ui.announcementuserfollow.AnnouncementUserFollowActivity activity);

    public abstract void injectBlockedUserActivity(mu.cluster.app.ui.blockeduser.BlockedUserActivity activity);

    public abstract void injectUnityActivity(mu.cluster.app.bridge.UnityActivity activity);

    public abstract void injectUserRelationActivity(mu.cluster.app.ui.userrelation.UserRelationActivity activity);

    /**
     * Target of inject(PririDorActivity) below.
     */
    public abstract void injectPririDorActivity(mu.cluster.app.ui.priridor.PririDorActivity activity);

    public abstract void injectHotFriendsJoiningInActivity(mu.cluster.app.ui.hotfriendsjoiningin.HotFriendsJoiningInActivity activity);

    public abstract void injectHotFollowingContentListActivity(mu.cluster.app.ui.hotfollowingcontentlist.HotFollowingContentListActivity activity);

    public abstract void injectMessageThreadListActivity(mu.cluster.app.ui.messagethreadlist.MessageThreadListActivity activity);

    public abstract void injectPelleLioActivity(mu.cluster.app.ui.pellelio.PelleLioActivity activity);

    public abstract void injectEmailVerificationActivity(mu.cluster.app.ui.emailverification.EmailVerificationActivity activity);

    public abstract void injectJournalDetailActivity(mu.cluster.app.ui.journaldetail.JournalDetailActivity activity);

    public abstract void injectLantaDexActivity(mu.cluster.app.ui.lantadex.LantaDexActivity activity);

    public abstract void injectFriendSearchActivity(mu.cluster.app.ui.friendsearch.FriendSearchActivity activity);

    public abstract void injectMainActivity(mu.cluster.app.ui.main.MainActivity activity);

    /**
     * Target of inject(JaltaVexListActivity) below.
     */
    public abstract void injectJaltaVexListActivity(mu.cluster.app.ui.worldcraftlist.JaltaVexListActivity activity);

    public abstract void injectWorldEditActivity(mu.cluster.app.ui.worldedit.WorldEditActivity activity);

    /**
     * Its parameter type comes from the cluster.app package, not from mu.cluster.app like the
     * other activities here.
     */
    public abstract void injectJaltaVexPublishActivity(cluster.app.ui.worldcraftpublish.JaltaVexPublishActivity activity);

    /**
     * Although it is named injectFragment, it takes DevToolsActivity; when tracing where that
     * activity is injected, search by parameter type rather than by method name.
     */
    public abstract void injectFragment(ui.devtool.DevToolsActivity activity);

    public abstract void injectWelsaTiaActivity(mu.cluster.app.ui.welsatia.WelsaTiaActivity activity);

    /**
     * Final, so no subclass can reroute it. Java picks among the inject overloads at compile time
     * by the argument's static type: a variable declared as EditUsernameActivity selects this
     * overload, and the call runs injectEditUsernameActivity on that same object.
     */
    @Override
    public final void inject(mu.cluster.app.ui.editusername.EditUsernameActivity activity) {
        injectEditUsernameActivity(activity);
    }

    /**
     * Works the same way: a JaltaVexListActivity argument selects this overload, which hands the
     * object unchanged to injectJaltaVexListActivity.
     */
    @Override
    public final void inject(mu.cluster.app.ui.worldcraftlist.JaltaVexListActivity activity) {
        injectJaltaVexListActivity(activity);
    }

    @Override
    public final void inject(mu.cluster.app.ui.likeduserlist.LikedUserListActivity activity) {
        injectLikedUserListActivity(activity);
    }

    @Override
    public final void inject(mu.cluster.app.ui.priridor.PririDorActivity activity) {
        injectPririDorActivity(activity);
    }

    @Override
    public final void inject(mu.cluster.app.ui.ticketlist.TicketListActivity activity) {
        injectTicketListActivity(activity);
    }

    /**
     * The interface behind this method names it injectActivity rather than inject; the body still
     * only forwards, here to injectMessageThreadActivity.
     */
    @Override
    public final void injectActivity(mu.cluster.app.ui.messagethread.MessageThreadActivity activity) {
        injectMessageThreadActivity(activity);
    }

    /**
     * Shares the injectActivity name with the overload above; only the parameter type,
     * JaltaVexMemberListActivity or MessageThreadActivity, decides which one a call reaches.
     */
    @Override
    public final void injectActivity(mu.cluster.app.ui.worldcraftmemberlist.JaltaVexMemberListActivity activity) {
        injectJaltaVexMemberListActivity(activity);
    }
}
