/*
 * Builds the lookup Hilt uses to create view models. The constructor makes one SwitchingProvider
 * per view model, each tagged with a fixed index from 0 to 64. getHiltViewModelMap then publishes
 * those providers, keyed by each view model's fully qualified class name. When a provider's get()
 * runs, it switches on its index and constructs a new view model. Collaborators come from the
 * ApplicationComponent and, for some screens, from the SavedStateHandle given to this factory.
 * Four static helpers build the AppHelper, FileNameResolver, ClientDependencies and ErrorMapper
 * objects that several cases share a recipe for.
 */
package app.component;

import android.content.Context;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.compose.r_2;

import time.TimestampProvider;

import com.google.common.collect.ImmutableMap;
import androidx.lifecycle.ViewModel;
import dagger.internal.LazyClassKeyMap;
import java.util.Map;

import com.google.common.base.Preconditions;

import javax.inject.Provider;

import domain.AccountSourceProvider;
import app.ui.common.ClientDependencies;
import common.ProfileEditUseCase;
import domain.EmailSettingMapper;
import app.ui.common.ErrorMapper;
import app.ui.common.FileNameResolver;
import app.ui.common.PageBoundsFactory;
import app.ui.common.PostponeSnackbarBroker;

import app.data.panama.PanamaTracker;

import mu.cluster.app.bridge.UnityViewModel;
import cluster.app.data.repository.AccountRepository;
import cluster.app.data.repository.ApiClientWrapper;
import cluster.app.data.repository.JournalDeletionRepository;
import cluster.app.data.repository.JournalHidingRepository;
import cluster.app.data.repository.JournalLikeRepository;
import mu.cluster.app.ui.accountdelete.AccountDeleteViewModel;
import mu.cluster.app.ui.announcementuserfollow.AnnouncementUserFollowViewModel;
import mu.cluster.app.ui.avatar.AvatarViewModel;
import mu.cluster.app.ui.blockeduser.BlockedUserViewModel;
import mu.cluster.app.ui.cc.CCPurchaseViewModel;
import mu.cluster.app.ui.editusername.EditUsernameViewModel;
import mu.cluster.app.ui.emailsetting.EmailSettingViewModel;
import mu.cluster.app.ui.emailverification.EmailVerificationViewModel;
import mu.cluster.app.ui.eventdetail.EventDetailViewModel;
import mu.cluster.app.ui.friendsearch.FriendSearchViewModel;
import mu.cluster.app.ui.hotfollowingcontentlist.HotFollowingContentListViewModel;
import mu.cluster.app.ui.hotfriendsjoiningin.HotFriendsJoiningInViewModel;
import mu.cluster.app.ui.welsatia.WelsaTiaViewModel;
import mu.cluster.app.ui.journalcontentlist.JournalContentListViewModel;
import mu.cluster.app.ui.journaldetail.JournalDetailViewModel;
import mu.cluster.app.ui.journalmediapreview.JournalMediaPreviewViewModel;
import mu.cluster.app.ui.priratec.PriraTecViewModel;
import mu.cluster.app.ui.languagesetting.LanguageSettingViewModel;
import mu.cluster.app.ui.license.LicenseViewModel;
import mu.cluster.app.ui.likeduserlist.LikedUserListViewModel;
import mu.cluster.app.ui.zalnobex.ZalnoBexViewModel;
import mu.cluster.app.ui.main.MainViewModel;
import mu.cluster.app.ui.main.explore.ExploreViewModel;
import mu.cluster.app.ui.main.friend.FriendViewModel;
import mu.cluster.app.ui.main.hot.HotViewModel;
import mu.cluster.app.ui.main.journal.JournalViewModel;
import mu.cluster.app.ui.main.message.MessageThreadListViewModel;
import mu.cluster.app.ui.main.notification.NotificationInboxViewModel;
import mu.cluster.app.ui.messagethread.MessageThreadViewModel;
import mu.cluster.app.ui.dalnevel.DalneVelViewModel;
import mu.cluster.app.ui.messagethreadsetting.MessageThreadSettingViewModel;
import mu.cluster.app.ui.myworld.MyWorldViewModel;
import mu.cluster.app.ui.notificationsetting.NotificationSettingViewModel;
import mu.cluster.app.ui.photolist.PhotoListViewModel;
import mu.cluster.app.ui.photoselect.PhotoSelectViewModel;
import mu.cluster.app.ui.profileedit.ProfileEditViewModel;
import mu.cluster.app.ui.lannolix.LannoLixViewModel;
import mu.cluster.app.ui.sectioncontentlist.SectionContentListViewModel;
import mu.cluster.app.ui.settings.OthersSettingsViewModel;
import mu.cluster.app.ui.settings.SettingsViewModel;
import mu.cluster.app.ui.settings.devtools.DevToolsViewModel;
import mu.cluster.app.ui.signin.SignInViewModel;
import mu.cluster.app.ui.signin.firebaseauth.FirebaseAuthSignInViewModel;
import mu.cluster.app.ui.signin.signinsignup.SignInSignUpViewModel;
import mu.cluster.app.ui.pellelio.PelleLioViewModel;
import mu.cluster.app.ui.startup.StartupViewModel;
import mu.cluster.app.ui.ticketing.TicketingViewModel;
import mu.cluster.app.ui.selrotor.SelroTorViewModel;
import mu.cluster.app.ui.ticketlist.TicketListViewModel;
import mu.cluster.app.ui.tutorial.TutorialViewModel;
import mu.cluster.app.ui.userfriend.UserFriendViewModel;
import mu.cluster.app.ui.userprofile.UserProfileViewModel;
import mu.cluster.app.ui.userrelation.UserRelationViewModel;
import mu.cluster.app.ui.worldcraftdetail.JaltaVexDetailViewModel;
import mu.cluster.app.ui.synefen.SyneFenViewModel;
import mu.cluster.app.ui.worldcraftinvitemember.JaltaVexInviteMemberViewModel;
import mu.cluster.app.ui.worldcraftlist.JaltaVexListViewModel;
import mu.cluster.app.ui.worldcraftmemberlist.JaltaVexMemberListViewModel;
import cluster.app.ui.worldcraftpublish.JaltaVexPublishViewModel;
import mu.cluster.app.ui.lantadex.LantaDexViewModel;
import mu.cluster.app.ui.worldedit.WorldEditViewModel;
import mu.cluster.app.ui.priridor.PririDorViewModel;
import mu.cluster.app.ui.worldsearch.WorldSearchViewModel;

import app.priridor.RelativeTimeFormatter;

import app.ui.sectioncontent.ContentUrlResolver;

import helper.AppHelper;

import di.ContextProvider;
import di.ApplicationProvider;

/**
 * Holds only final references set in the constructor. Every view model built through it reads the
 * same component and the same SavedStateHandle.
 */
public final class ViewModelMapFactory extends BaseWorker {

    /**
     * These 65 fields each hold one provider, created once in the constructor. Calling get() on a
     * provider builds a new view model every time, so a field keeps the recipe, not an instance.
     */
    public final SwitchingProvider<AccountDeleteViewModel> accountDeleteViewModelProvider;
    public final SwitchingProvider<AnnouncementUserFollowViewModel> announcementUserFollowViewModelProvider;
    public final SwitchingProvider<AvatarViewModel> avatarViewModelProvider;
    public final SwitchingProvider<BlockedUserViewModel> blockedUserViewModelProvider;
    public final SwitchingProvider<CCPurchaseViewModel> cCPurchaseViewModelProvider;
    public final SwitchingProvider<DevToolsViewModel> devToolsViewModelProvider;
    public final SwitchingProvider<EditUsernameViewModel> editUsernameViewModelProvider;
    public final SwitchingProvider<EmailSettingViewModel> emailSettingViewModelProvider;
    public final SwitchingProvider<EmailVerificationViewModel> emailVerificationViewModelProvider;
    public final SwitchingProvider<EventDetailViewModel> eventDetailViewModelProvider;
    public final SwitchingProvider<ExploreViewModel> exploreViewModelProvider;
    public final SwitchingProvider<FirebaseAuthSignInViewModel> firebaseAuthSignInViewModelProvider;
    public final SwitchingProvider<FriendSearchViewModel> friendSearchViewModelProvider;
    public final SwitchingProvider<FriendViewModel> friendViewModelProvider;
    public final SwitchingProvider<HotFollowingContentListViewModel> hotFollowingContentListViewModelProvider;
    public final SwitchingProvider<HotFriendsJoiningInViewModel> hotFriendsJoiningInViewModelProvider;
    public final SwitchingProvider<HotViewModel> hotViewModelProvider;
    public final SwitchingProvider<WelsaTiaViewModel> welsaTiaViewModelProvider;
    public final SwitchingProvider<JournalContentListViewModel> journalContentListViewModelProvider;
    public final SwitchingProvider<JournalDetailViewModel> journalDetailViewModelProvider;
    public final SwitchingProvider<JournalMediaPreviewViewModel> journalMediaPreviewViewModelProvider;
    public final SwitchingProvider<PriraTecViewModel> priraTecViewModelProvider;
    public final SwitchingProvider<JournalViewModel> journalViewModelProvider;
    public final SwitchingProvider<LanguageSettingViewModel> languageSettingViewModelProvider;
    public final SwitchingProvider<LicenseViewModel> licenseViewModelProvider;
    public final SwitchingProvider<ZalnoBexViewModel> zalnoBexViewModelProvider;
    public final SwitchingProvider<LikedUserListViewModel> likedUserListViewModelProvider;
    public final SwitchingProvider<MainViewModel> mainViewModelProvider;
    /**
     * Two distinct classes share the simple name MessageThreadListViewModel, so both this field
     * and the next spell out their packages. This one is paired with index 28, the ui.main.message
     * class.
     */
    public final SwitchingProvider<mu.cluster.app.ui.main.message.MessageThreadListViewModel> mainMessageThreadListViewModelProvider;
    /**
     * This is the ui.messagethreadlist class, paired with index 29. Its case constructs it by full
     * name because the import already claims the simple name.
     */
    public final SwitchingProvider<mu.cluster.app.ui.messagethreadlist.MessageThreadListViewModel> messageThreadListViewModelProvider;
    public final SwitchingProvider<DalneVelViewModel> dalneVelViewModelProvider;
    public final SwitchingProvider<MessageThreadSettingViewModel> messageThreadSettingViewModelProvider;
    public final SwitchingProvider<MessageThreadViewModel> messageThreadViewModelProvider;
    public final SwitchingProvider<MyWorldViewModel> myWorldViewModelProvider;
    public final SwitchingProvider<NotificationInboxViewModel> notificationInboxViewModelProvider;
    public final SwitchingProvider<NotificationSettingViewModel> notificationSettingViewModelProvider;
    public final SwitchingProvider<OthersSettingsViewModel> othersSettingsViewModelProvider;
    public final SwitchingProvider<PhotoListViewModel> photoListViewModelProvider;
    public final SwitchingProvider<PhotoSelectViewModel> photoSelectViewModelProvider;
    public final SwitchingProvider<LannoLixViewModel> lannoLixViewModelProvider;
    public final SwitchingProvider<ProfileEditViewModel> profileEditViewModelProvider;
    public final SwitchingProvider<PelleLioViewModel> pelleLioViewModelProvider;
    public final SwitchingProvider<SectionContentListViewModel> sectionContentListViewModelProvider;
    public final SwitchingProvider<SettingsViewModel> settingsViewModelProvider;
    public final SwitchingProvider<SignInSignUpViewModel> signInSignUpViewModelProvider;
    public final SwitchingProvider<SignInViewModel> signInViewModelProvider;
    public final SwitchingProvider<StartupViewModel> startupViewModelProvider;
    public final SwitchingProvider<TicketListViewModel> ticketListViewModelProvider;
    public final SwitchingProvider<SelroTorViewModel> selroTorViewModelProvider;
    public final SwitchingProvider<TicketingViewModel> ticketingViewModelProvider;
    public final SwitchingProvider<TutorialViewModel> tutorialViewModelProvider;
    public final SwitchingProvider<UnityViewModel> unityViewModelProvider;
    public final SwitchingProvider<UserFriendViewModel> userFriendViewModelProvider;
    public final SwitchingProvider<UserProfileViewModel> userProfileViewModelProvider;
    public final SwitchingProvider<UserRelationViewModel> userRelationViewModelProvider;
    public final SwitchingProvider<JaltaVexDetailViewModel> jaltaVexDetailViewModelProvider;
    public final SwitchingProvider<SyneFenViewModel> syneFenViewModelProvider;
    public final SwitchingProvider<JaltaVexInviteMemberViewModel> jaltaVexInviteMemberViewModelProvider;
    public final SwitchingProvider<JaltaVexListViewModel> jaltaVexListViewModelProvider;
    public final SwitchingProvider<JaltaVexMemberListViewModel> jaltaVexMemberListViewModelProvider;
    public final SwitchingProvider<JaltaVexPublishViewModel> jaltaVexPublishViewModelProvider;
    public final SwitchingProvider<LantaDexViewModel> lantaDexViewModelProvider;
    public final SwitchingProvider<WorldEditViewModel> worldEditViewModelProvider;
    public final SwitchingProvider<PririDorViewModel> pririDorViewModelProvider;
    public final SwitchingProvider<WorldSearchViewModel> worldSearchViewModelProvider;
    /**
     * The handle given at construction. Each case that needs saved state, such as 9, 17, 18, 19,
     * 26 and 60, passes this same object, so those view models all share one handle.
     */
    public final SavedStateHandle savedStateHandle;
    /**
     * Source of the app-wide collaborators. The SwitchingProviders reach it both directly and
     * through module.component, and both paths lead to this same reference because the constructor
     * hands each provider the same component.
     */
    public final ApplicationComponent component;

    public ViewModelMapFactory(ApplicationComponent component, ActivityRetainedCImpl activityRetained,
            SavedStateHandle savedStateHandle) {
        // Both fields are assigned before the providers are created. The providers receive this
        // while construction is still running, but they read module fields only inside get(),
        // which nothing in the constructor calls.
        this.component = component;
        this.savedStateHandle = savedStateHandle;
        // Indices run from 0 to 64 in field order. Each must equal the case in
        // SwitchingProvider.get that builds the field's type argument. For example, 28 builds the
        // ui.main.message MessageThreadListViewModel for mainMessageThreadListViewModelProvider. A
        // mismatch compiles, because the cast in get() is unchecked.
        this.accountDeleteViewModelProvider = new SwitchingProvider<>(component, this, 0);
        this.announcementUserFollowViewModelProvider = new SwitchingProvider<>(component, this, 1);
        this.avatarViewModelProvider = new SwitchingProvider<>(component, this, 2);
        this.blockedUserViewModelProvider = new SwitchingProvider<>(component, this, 3);
        this.cCPurchaseViewModelProvider = new SwitchingProvider<>(component, this, 4);
        this.devToolsViewModelProvider = new SwitchingProvider<>(component, this, 5);
        this.editUsernameViewModelProvider = new SwitchingProvider<>(component, this, 6);
        this.emailSettingViewModelProvider = new SwitchingProvider<>(component, this, 7);
        this.emailVerificationViewModelProvider = new SwitchingProvider<>(component, this, 8);
        this.eventDetailViewModelProvider = new SwitchingProvider<>(component, this, 9);
        this.exploreViewModelProvider = new SwitchingProvider<>(component, this, 10);
        this.firebaseAuthSignInViewModelProvider = new SwitchingProvider<>(component, this, 11);
        this.friendSearchViewModelProvider = new SwitchingProvider<>(component, this, 12);
        this.friendViewModelProvider = new SwitchingProvider<>(component, this, 13);
        this.hotFollowingContentListViewModelProvider = new SwitchingProvider<>(component, this, 14);
        this.hotFriendsJoiningInViewModelProvider = new SwitchingProvider<>(component, this, 15);
        this.hotViewModelProvider = new SwitchingProvider<>(component, this, 16);
        this.welsaTiaViewModelProvider = new SwitchingProvider<>(component, this, 17);
        this.journalContentListViewModelProvider = new SwitchingProvider<>(component, this, 18);
        this.journalDetailViewModelProvider = new SwitchingProvider<>(component, this, 19);
        this.journalMediaPreviewViewModelProvider = new SwitchingProvider<>(component, this, 20);
        this.priraTecViewModelProvider = new SwitchingProvider<>(component, this, 21);
        this.journalViewModelProvider = new SwitchingProvider<>(component, this, 22);
        this.languageSettingViewModelProvider = new SwitchingProvider<>(component, this, 23);
        this.licenseViewModelProvider = new SwitchingProvider<>(component, this, 24);
        this.zalnoBexViewModelProvider = new SwitchingProvider<>(component, this, 25);
        this.likedUserListViewModelProvider = new SwitchingProvider<>(component, this, 26);
        this.mainViewModelProvider = new SwitchingProvider<>(component, this, 27);
        this.mainMessageThreadListViewModelProvider = new SwitchingProvider<>(component, this, 28);
        this.messageThreadListViewModelProvider = new SwitchingProvider<>(component, this, 29);
        this.dalneVelViewModelProvider = new SwitchingProvider<>(component, this, 30);
        this.messageThreadSettingViewModelProvider = new SwitchingProvider<>(component, this, 31);
        this.messageThreadViewModelProvider = new SwitchingProvider<>(component, this, 32);
        this.myWorldViewModelProvider = new SwitchingProvider<>(component, this, 33);
        this.notificationInboxViewModelProvider = new SwitchingProvider<>(component, this, 34);
        this.notificationSettingViewModelProvider = new SwitchingProvider<>(component, this, 35);
        this.othersSettingsViewModelProvider = new SwitchingProvider<>(component, this, 36);
        this.photoListViewModelProvider = new SwitchingProvider<>(component, this, 37);
        this.photoSelectViewModelProvider = new SwitchingProvider<>(component, this, 38);
        this.lannoLixViewModelProvider = new SwitchingProvider<>(component, this, 39);
        this.profileEditViewModelProvider = new SwitchingProvider<>(component, this, 40);
        this.pelleLioViewModelProvider = new SwitchingProvider<>(component, this, 41);
        this.sectionContentListViewModelProvider = new SwitchingProvider<>(component, this, 42);
        this.settingsViewModelProvider = new SwitchingProvider<>(component, this, 43);
        this.signInSignUpViewModelProvider = new SwitchingProvider<>(component, this, 44);
        this.signInViewModelProvider = new SwitchingProvider<>(component, this, 45);
        this.startupViewModelProvider = new SwitchingProvider<>(component, this, 46);
        this.ticketListViewModelProvider = new SwitchingProvider<>(component, this, 47);
        this.selroTorViewModelProvider = new SwitchingProvider<>(component, this, 48);
        this.ticketingViewModelProvider = new SwitchingProvider<>(component, this, 49);
        this.tutorialViewModelProvider = new SwitchingProvider<>(component, this, 50);
        this.unityViewModelProvider = new SwitchingProvider<>(component, this, 51);
        this.userFriendViewModelProvider = new SwitchingProvider<>(component, this, 52);
        this.userProfileViewModelProvider = new SwitchingProvider<>(component, this, 53);
        this.userRelationViewModelProvider = new SwitchingProvider<>(component, this, 54);
        this.jaltaVexDetailViewModelProvider = new SwitchingProvider<>(component, this, 55);
        this.syneFenViewModelProvider = new SwitchingProvider<>(component, this, 56);
        this.jaltaVexInviteMemberViewModelProvider = new SwitchingProvider<>(component, this, 57);
        this.jaltaVexListViewModelProvider = new SwitchingProvider<>(component, this, 58);
        this.jaltaVexMemberListViewModelProvider = new SwitchingProvider<>(component, this, 59);
        this.jaltaVexPublishViewModelProvider = new SwitchingProvider<>(component, this, 60);
        this.lantaDexViewModelProvider = new SwitchingProvider<>(component, this, 61);
        this.worldEditViewModelProvider = new SwitchingProvider<>(component, this, 62);
        this.pririDorViewModelProvider = new SwitchingProvider<>(component, this, 63);
        this.worldSearchViewModelProvider = new SwitchingProvider<>(component, this, 64);
    }

    // Maps each view model's class name to the provider that creates it.
    @Override
    public final Map<Class<?>, Provider<ViewModel>> getHiltViewModelMap() {
        // Checks the size hint before it reaches the builder. The constant 65 is one slot per view
        // model, matching indices 0 through 64 and the 65 put calls below.
        Preconditions.checkArgument(65 >= 0, "expectedSize");
        // The builder is a raw type, so it accepts String keys even though the method returns a
        // map keyed by Class. LazyClassKeyMap on return bridges that gap by matching a requested
        // Class against these name strings.
        ImmutableMap.Builder builder = ImmutableMap.builderWithExpectedSize(65);
        // Each key must equal the full name of the class its provider produces. If a key is
        // misspelt, that view model cannot be found by class, even though its provider still
        // builds it correctly.
        builder.put("mu.cluster.app.ui.accountdelete.AccountDeleteViewModel", accountDeleteViewModelProvider);
        builder.put("mu.cluster.app.ui.announcementuserfollow.AnnouncementUserFollowViewModel", announcementUserFollowViewModelProvider);
        builder.put("mu.cluster.app.ui.avatar.AvatarViewModel", avatarViewModelProvider);
        builder.put("mu.cluster.app.ui.blockeduser.BlockedUserViewModel", blockedUserViewModelProvider);
        builder.put("mu.cluster.app.ui.cc.CCPurchaseViewModel", cCPurchaseViewModelProvider);
        builder.put("mu.cluster.app.ui.settings.devtools.DevToolsViewModel", devToolsViewModelProvider);
        builder.put("mu.cluster.app.ui.editusername.EditUsernameViewModel", editUsernameViewModelProvider);
        builder.put("mu.cluster.app.ui.emailsetting.EmailSettingViewModel", emailSettingViewModelProvider);
        builder.put("mu.cluster.app.ui.emailverification.EmailVerificationViewModel", emailVerificationViewModelProvider);
        builder.put("mu.cluster.app.ui.eventdetail.EventDetailViewModel", eventDetailViewModelProvider);
        builder.put("mu.cluster.app.ui.main.explore.ExploreViewModel", exploreViewModelProvider);
        builder.put("mu.cluster.app.ui.signin.firebaseauth.FirebaseAuthSignInViewModel", firebaseAuthSignInViewModelProvider);
        builder.put("mu.cluster.app.ui.friendsearch.FriendSearchViewModel", friendSearchViewModelProvider);
        builder.put("mu.cluster.app.ui.main.friend.FriendViewModel", friendViewModelProvider);
        builder.put("mu.cluster.app.ui.hotfollowingcontentlist.HotFollowingContentListViewModel", hotFollowingContentListViewModelProvider);
        builder.put("mu.cluster.app.ui.hotfriendsjoiningin.HotFriendsJoiningInViewModel", hotFriendsJoiningInViewModelProvider);
        builder.put("mu.cluster.app.ui.main.hot.HotViewModel", hotViewModelProvider);
        builder.put("mu.cluster.app.ui.welsatia.WelsaTiaViewModel", welsaTiaViewModelProvider);
        builder.put("mu.cluster.app.ui.journalcontentlist.JournalContentListViewModel", journalContentListViewModelProvider);
        builder.put("mu.cluster.app.ui.journaldetail.JournalDetailViewModel", journalDetailViewModelProvider);
        builder.put("mu.cluster.app.ui.journalmediapreview.JournalMediaPreviewViewModel", journalMediaPreviewViewModelProvider);
        builder.put("mu.cluster.app.ui.priratec.PriraTecViewModel", priraTecViewModelProvider);
        builder.put("mu.cluster.app.ui.main.journal.JournalViewModel", journalViewModelProvider);
        builder.put("mu.cluster.app.ui.languagesetting.LanguageSettingViewModel", languageSettingViewModelProvider);
        builder.put("mu.cluster.app.ui.license.LicenseViewModel", licenseViewModelProvider);
        builder.put("mu.cluster.app.ui.zalnobex.ZalnoBexViewModel", zalnoBexViewModelProvider);
        builder.put("mu.cluster.app.ui.likeduserlist.LikedUserListViewModel", likedUserListViewModelProvider);
        builder.put("mu.cluster.app.ui.main.MainViewModel", mainViewModelProvider);
        // The two MessageThreadListViewModel keys differ only in package, so they stay distinct.
        // buildOrThrow therefore accepts both.
        builder.put("mu.cluster.app.ui.main.message.MessageThreadListViewModel", mainMessageThreadListViewModelProvider);
        builder.put("mu.cluster.app.ui.messagethreadlist.MessageThreadListViewModel", messageThreadListViewModelProvider);
        builder.put("mu.cluster.app.ui.dalnevel.DalneVelViewModel", dalneVelViewModelProvider);
        builder.put("mu.cluster.app.ui.messagethreadsetting.MessageThreadSettingViewModel", messageThreadSettingViewModelProvider);
        builder.put("mu.cluster.app.ui.messagethread.MessageThreadViewModel", messageThreadViewModelProvider);
        builder.put("mu.cluster.app.ui.myworld.MyWorldViewModel", myWorldViewModelProvider);
        builder.put("mu.cluster.app.ui.main.notification.NotificationInboxViewModel", notificationInboxViewModelProvider);
        builder.put("mu.cluster.app.ui.notificationsetting.NotificationSettingViewModel", notificationSettingViewModelProvider);
        builder.put("mu.cluster.app.ui.settings.OthersSettingsViewModel", othersSettingsViewModelProvider);
        builder.put("mu.cluster.app.ui.photolist.PhotoListViewModel", photoListViewModelProvider);
        builder.put("mu.cluster.app.ui.photoselect.PhotoSelectViewModel", photoSelectViewModelProvider);
        builder.put("mu.cluster.app.ui.lannolix.LannoLixViewModel", lannoLixViewModelProvider);
        builder.put("mu.cluster.app.ui.profileedit.ProfileEditViewModel", profileEditViewModelProvider);
        builder.put("mu.cluster.app.ui.pellelio.PelleLioViewModel", pelleLioViewModelProvider);
        builder.put("mu.cluster.app.ui.sectioncontentlist.SectionContentListViewModel", sectionContentListViewModelProvider);
        builder.put("mu.cluster.app.ui.settings.SettingsViewModel", settingsViewModelProvider);
        builder.put("mu.cluster.app.ui.signin.signinsignup.SignInSignUpViewModel", signInSignUpViewModelProvider);
        builder.put("mu.cluster.app.ui.signin.SignInViewModel", signInViewModelProvider);
        builder.put("mu.cluster.app.ui.startup.StartupViewModel", startupViewModelProvider);
        builder.put("mu.cluster.app.ui.ticketlist.TicketListViewModel", ticketListViewModelProvider);
        builder.put("mu.cluster.app.ui.selrotor.SelroTorViewModel", selroTorViewModelProvider);
        builder.put("mu.cluster.app.ui.ticketing.TicketingViewModel", ticketingViewModelProvider);
        builder.put("mu.cluster.app.ui.tutorial.TutorialViewModel", tutorialViewModelProvider);
        // UnityViewModel lives under the bridge package, not ui. Its key follows the package that
        // the import names.
        builder.put("mu.cluster.app.bridge.UnityViewModel", unityViewModelProvider);
        builder.put("mu.cluster.app.ui.userfriend.UserFriendViewModel", userFriendViewModelProvider);
        builder.put("mu.cluster.app.ui.userprofile.UserProfileViewModel", userProfileViewModelProvider);
        builder.put("mu.cluster.app.ui.userrelation.UserRelationViewModel", userRelationViewModelProvider);
        builder.put("mu.cluster.app.ui.worldcraftdetail.JaltaVexDetailViewModel", jaltaVexDetailViewModelProvider);
        builder.put("mu.cluster.app.ui.synefen.SyneFenViewModel", syneFenViewModelProvider);
        builder.put("mu.cluster.app.ui.worldcraftinvitemember.JaltaVexInviteMemberViewModel", jaltaVexInviteMemberViewModelProvider);
        builder.put("mu.cluster.app.ui.worldcraftlist.JaltaVexListViewModel", jaltaVexListViewModelProvider);
        builder.put("mu.cluster.app.ui.worldcraftmemberlist.JaltaVexMemberListViewModel", jaltaVexMemberListViewModelProvider);
        // The key uses cluster.app.ui.worldcraftpublish without the mu prefix, exactly as the
        // import of JaltaVexPublishViewModel does. The key has to track the class's real package.
        builder.put("cluster.app.ui.worldcraftpublish.JaltaVexPublishViewModel", jaltaVexPublishViewModelProvider);
        builder.put("mu.cluster.app.ui.lantadex.LantaDexViewModel", lantaDexViewModelProvider);
        builder.put("mu.cluster.app.ui.worldedit.WorldEditViewModel", worldEditViewModelProvider);
        builder.put("mu.cluster.app.ui.priridor.PririDorViewModel", pririDorViewModelProvider);
        builder.put("mu.cluster.app.ui.worldsearch.WorldSearchViewModel", worldSearchViewModelProvider);
        // buildOrThrow throws IllegalArgumentException if any key appears twice. The map is
        // rebuilt on every call rather than cached.
        return LazyClassKeyMap.of(builder.buildOrThrow());
    }

    @Override
    public final Map<Class<?>, Object> getHiltViewModelAssistedMap() {
        // Returns an empty immutable map. No view model gets an assisted entry from this factory,
        // so every creation goes through the provider map above.
        return ImmutableMap.of();
    }

    // Creates the view model registered under this provider's index.
    public static final class SwitchingProvider<T> implements Provider<T> {
        /**
         * Used to reach the component's providers and its data module when a view model is built.
         */
        public final ApplicationComponent component;
        /**
         * The owning factory. get() uses it for the shared savedStateHandle and as the argument to
         * the static helper builders.
         */
        public final ViewModelMapFactory module;
        /**
         * Fixed at construction and read on each get() to pick which view model to build.
         */
        public final int index;

        /**
         * Does no range check on index. A value outside 0 to 64 is only caught later, when get()
         * reaches its default branch.
         */
        public SwitchingProvider(ApplicationComponent component, ViewModelMapFactory module, int index) {
            this.component = component;
            this.module = module;
            this.index = index;
        }

        /**
         * Each (T) cast is unchecked, and erasure removes T at run time. If an index and a field's
         * type argument disagree, the ClassCastException appears where the caller uses the result,
         * not inside get().
         */
        @SuppressWarnings("unchecked")
        @Override
        public final T get() {
            switch (index) {
                case 0:
                    // The account repository is fetched when the view model is built, not when the
                    // factory is built. The instance is whatever that provider returns at that
                    // moment.
                    return (T) new AccountDeleteViewModel(component.accountRepositoryProvider.get());

                case 1:
                    // Context comes from contextHolderProvider here. Cases 5, 9 and others instead
                    // pass ContextProvider.provideApplication(component.contextHolder). Each
                    // constructor receives the source it is written against.
                    return (T) new AnnouncementUserFollowViewModel(component.contextHolderProvider.get(), createErrorMapper(module));

                case 2:
                    return (T) new AvatarViewModel(component.accountRepositoryProvider.get(), component.apiClientWrapperProvider.get());

                // Braces give the local apiClientWrapper its own scope. Without them, cases 11,
                // 18, 19 and 63 could not declare a variable of the same name in the one switch
                // block.
                case 3: {
                    ApiClientWrapper apiClientWrapper = component.apiClientWrapperProvider.get();
                    // A new r_2 is created for this view model alone. Cases 12, 13, 17, 18 and
                    // others each make their own.
                    return (T) new BlockedUserViewModel(new r_2(), apiClientWrapper);
                }

                case 4:
                    // createClientDependencies fetches an API wrapper inside itself. The view
                    // model is also handed one directly from apiClientWrapperProvider, so it
                    // receives two separate get() results.
                    return (T) new CCPurchaseViewModel(createClientDependencies(module), component.apiClientWrapperProvider.get(), component.adjustWrapperProvider.get());

                case 5:
                    // The application object is obtained from the holder itself rather than a
                    // provider. A new ErrorMapper is made for this view model.
                    return (T) new DevToolsViewModel(ContextProvider.provideApplication(component.contextHolder), createErrorMapper(module));

                case 6:
                    return (T) new EditUsernameViewModel(component.accountRepositoryProvider.get());

                case 7:
                    // EmailSettingMapper takes no arguments and is built fresh for each
                    // EmailSettingViewModel.
                    return (T) new EmailSettingViewModel(component.accountRepositoryProvider.get(), component.apiClientWrapperProvider.get(), new EmailSettingMapper());

                case 8:
                    return (T) new EmailVerificationViewModel(component.accountRepositoryProvider.get(), component.apiClientWrapperProvider.get());

                case 9:
                    // The ten arguments follow the constructor's order exactly. Besides the
                    // component's providers, this view model gets a fresh AppHelper, a fresh
                    // TimestampProvider and the factory's shared SavedStateHandle last.
                    return (T) new EventDetailViewModel(ContextProvider.provideApplication(component.contextHolder), component.apiClientWrapperProvider.get(), createAppHelper(module), new TimestampProvider(), component.accountRepositoryProvider.get(), component.pictureInPictureStateRepositoryProvider.get(), component.eventMapperProvider.get(), component.eventWatchRepositoryProvider.get(), component.snackbarFlowSourceProvider.get(), module.savedStateHandle);

                case 10:
                    // Uses the same repositoryDependencies and sectionHelper providers as
                    // HotViewModel in case 16, plus its own new ErrorMapper.
                    return (T) new ExploreViewModel(component.repositoryDependenciesProvider.get(), component.sectionHelperProvider.get(), createErrorMapper(module));

                // apiClientWrapper is fetched before accountRepository, so that provider's get()
                // runs first even though it is the second argument.
                case 11: {
                    ApiClientWrapper apiClientWrapper = component.apiClientWrapperProvider.get();
                    return (T) new FirebaseAuthSignInViewModel(component.accountRepositoryProvider.get(), apiClientWrapper);
                }

                case 12:
                    // This view model receives both the application object and a fresh r_2, along
                    // with the API and account collaborators.
                    return (T) new FriendSearchViewModel(ContextProvider.provideApplication(component.contextHolder), component.apiClientWrapperProvider.get(), component.accountRepositoryProvider.get(), new r_2());

                case 13:
                    // Only the account repository and a fresh r_2 are needed here.
                    return (T) new FriendViewModel(component.accountRepositoryProvider.get(), new r_2());

                case 14:
                    // The only dependency is an ErrorMapper. createErrorMapper builds a new one
                    // each call, so no two view models share an ErrorMapper.
                    return (T) new HotFollowingContentListViewModel(createErrorMapper(module));

                case 15:
                    // Seven arguments. A fresh AppHelper and a fresh ErrorMapper are both built
                    // during construction, after the provider fetches to their left.
                    return (T) new HotFriendsJoiningInViewModel(component.apiClientWrapperProvider.get(), component.accountRepositoryProvider.get(), createAppHelper(module), component.pictureInPictureStateRepositoryProvider.get(), component.eventMapperProvider.get(), component.hotRecommendedRepositoryProvider.get(), createErrorMapper(module));

                case 16:
                    // Eleven arguments. A new PageBoundsFactory is made for this view model, as in
                    // cases 17, 25, 33 and others, rather than shared.
                    return (T) new HotViewModel(ContextProvider.provideApplication(component.contextHolder), component.accountRepositoryProvider.get(), component.repositoryDependenciesProvider.get(), component.sectionHelperProvider.get(), component.hotRecommendedRepositoryProvider.get(), component.hotSpaceRepositoryProvider.get(), component.apiClientWrapperProvider.get(), createAppHelper(module), component.pictureInPictureStateRepositoryProvider.get(), component.eventMapperProvider.get(), new PageBoundsFactory());

                case 17:
                    // The saved state handle comes first here. Along with it come the hot
                    // recommended repository, new r_2 and PageBoundsFactory instances, and an
                    // ErrorMapper.
                    return (T) new WelsaTiaViewModel(module.savedStateHandle, component.hotRecommendedRepositoryProvider.get(), new r_2(), new PageBoundsFactory(), createErrorMapper(module));

                // The component's providers are called into locals in a fixed order, then passed
                // in a different order. If any provider's get() has side effects, the fetch order
                // is what decides when they run.
                case 18: {
                    r_2 navigation = new r_2();
                    AccountRepository accountRepository = component.accountRepositoryProvider.get();
                    JournalLikeRepository journalLikeRepository = component.journalLikeRepositoryProvider.get();
                    JournalDeletionRepository journalDeletionRepository = component.journalDeletionRepositoryProvider.get();
                    JournalHidingRepository journalHidingRepository = component.journalHidingRepositoryProvider.get();
                    ApiClientWrapper apiClientWrapper = component.apiClientWrapperProvider.get();
                    PostponeSnackbarBroker snackbarFlowSource = component.snackbarFlowSourceProvider.get();
                    PanamaTracker panamaTracker = component.panamaTrackerProvider.get();
                    // The constructor takes the saved state handle first and the snackbar source
                    // last. The middle arguments are arranged differently from the order the
                    // locals were fetched in.
                    return (T) new JournalContentListViewModel(module.savedStateHandle, navigation, panamaTracker, accountRepository, apiClientWrapper, journalDeletionRepository, journalHidingRepository, journalLikeRepository, snackbarFlowSource);
                }

                // Mirrors case 18 exactly: the same nine collaborators in the same order,
                // differing only in the class constructed.
                case 19: {
                    r_2 navigation = new r_2();
                    AccountRepository accountRepository = component.accountRepositoryProvider.get();
                    JournalLikeRepository journalLikeRepository = component.journalLikeRepositoryProvider.get();
                    JournalDeletionRepository journalDeletionRepository = component.journalDeletionRepositoryProvider.get();
                    JournalHidingRepository journalHidingRepository = component.journalHidingRepositoryProvider.get();
                    ApiClientWrapper apiClientWrapper = component.apiClientWrapperProvider.get();
                    PostponeSnackbarBroker snackbarFlowSource = component.snackbarFlowSourceProvider.get();
                    PanamaTracker panamaTracker = component.panamaTrackerProvider.get();
                    return (T) new JournalDetailViewModel(module.savedStateHandle, navigation, panamaTracker, accountRepository, apiClientWrapper, journalDeletionRepository, journalHidingRepository, journalLikeRepository, snackbarFlowSource);
                }

                case 20:
                    // module.component is the same component, so this data module is the one
                    // UnityViewModel reads in case 51. Here and in case 37 the account source is
                    // wrapped in a new AccountSourceProvider. Case 51 passes it unwrapped.
                    return (T) new JournalMediaPreviewViewModel(module.savedStateHandle, new AccountSourceProvider(ApplicationProvider.provideAccountSource(module.component.dataModule)), component.panamaTrackerProvider.get());

                case 21:
                    // The saved state handle sits between the API wrapper and the tracker in this
                    // constructor.
                    return (T) new PriraTecViewModel(component.apiClientWrapperProvider.get(), module.savedStateHandle, component.panamaTrackerProvider.get());

                case 22:
                    // Shares the four journal repositories with cases 18 and 19 but takes no saved
                    // state. It adds the application object and the mission achieve sender.
                    return (T) new JournalViewModel(ContextProvider.provideApplication(component.contextHolder), new r_2(), component.accountRepositoryProvider.get(), component.journalLikeRepositoryProvider.get(), component.journalDeletionRepositoryProvider.get(), component.journalHidingRepositoryProvider.get(), component.apiClientWrapperProvider.get(), component.panamaTrackerProvider.get(), component.missionAchieveSenderProvider.get());

                case 23:
                    return (T) new LanguageSettingViewModel(component.apiClientWrapperProvider.get());

                case 24:
                    // Takes only what appHolderProvider returns.
                    return (T) new LicenseViewModel(component.appHolderProvider.get());

                case 25:
                    // The ErrorMapper is built first, before the API wrapper is fetched, because
                    // Java evaluates arguments left to right.
                    return (T) new ZalnoBexViewModel(createErrorMapper(module), component.apiClientWrapperProvider.get(), new PageBoundsFactory(), ContextProvider.provideApplication(component.contextHolder), new r_2(), component.eventWatchRepositoryProvider.get());

                case 26:
                    return (T) new LikedUserListViewModel(component.apiClientWrapperProvider.get(), module.savedStateHandle);

                case 27:
                    // Eleven collaborators, including the craft, message and notification-unread
                    // repositories. crashReporter is a component provider despite lacking the
                    // Provider suffix, so get() is called on it.
                    return (T) new MainViewModel(ContextProvider.provideApplication(component.contextHolder), component.apiClientWrapperProvider.get(), component.accountRepositoryProvider.get(), component.craftRepositoryProvider.get(), component.pictureInPictureStateRepositoryProvider.get(), component.messageRepositoryProvider.get(), component.crashReporter.get(), component.permissionCheckerProvider.get(), component.panamaTrackerProvider.get(), component.notificationInboxUnreadRepositoryProvider.get(), component.snackbarFlowSourceProvider.get());

                case 28:
                    // The unqualified name resolves through the import to the ui.main.message
                    // class, matching index 28 and mainMessageThreadListViewModelProvider.
                    return (T) new MessageThreadListViewModel(ContextProvider.provideApplication(component.contextHolder), component.accountRepositoryProvider.get(), component.messageRepositoryProvider.get(), component.crashReporter.get());

                case 29:
                    // Written with its full name because the simple name already refers to the
                    // imported ui.main.message class. This branch is index 29.
                    return (T) new mu.cluster.app.ui.messagethreadlist.MessageThreadListViewModel(component.accountRepositoryProvider.get(), component.messageRepositoryProvider.get(), createErrorMapper(module));

                case 30:
                    // Uses the account and message repositories plus a fresh r_2.
                    return (T) new DalneVelViewModel(component.accountRepositoryProvider.get(), component.messageRepositoryProvider.get(), new r_2());

                case 31:
                    return (T) new MessageThreadSettingViewModel(component.accountRepositoryProvider.get(), component.apiClientWrapperProvider.get());

                case 32:
                    // The shared saved state handle is the last argument, after the crash
                    // reporter.
                    return (T) new MessageThreadViewModel(component.apiClientWrapperProvider.get(), component.accountRepositoryProvider.get(), component.messageRepositoryProvider.get(), component.crashReporter.get(), module.savedStateHandle);

                case 33:
                    // A world edit repository and a new PageBoundsFactory join the API wrapper.
                    return (T) new MyWorldViewModel(component.apiClientWrapperProvider.get(), component.worldEditRepositoryProvider.get(), new PageBoundsFactory());

                case 34:
                    // Combines the application, the API wrapper and the same notification-unread
                    // repository that MainViewModel receives.
                    return (T) new NotificationInboxViewModel(ContextProvider.provideApplication(component.contextHolder), component.apiClientWrapperProvider.get(), component.notificationInboxUnreadRepositoryProvider.get());

                case 35:
                    return (T) new NotificationSettingViewModel(component.apiClientWrapperProvider.get());

                case 36:
                    // Needs only the picture-in-picture state repository.
                    return (T) new OthersSettingsViewModel(component.pictureInPictureStateRepositoryProvider.get());

                case 37:
                    // The crash reporter is fetched first and the wrapped account source is built
                    // last.
                    return (T) new PhotoListViewModel(component.crashReporter.get(), component.panamaTrackerProvider.get(), component.apiClientWrapperProvider.get(), new AccountSourceProvider(ApplicationProvider.provideAccountSource(module.component.dataModule)));

                case 38:
                    return (T) new PhotoSelectViewModel(component.apiClientWrapperProvider.get());

                case 39:
                    // Takes saved state, a new ErrorMapper and the API wrapper.
                    return (T) new LannoLixViewModel(module.savedStateHandle, createErrorMapper(module), component.apiClientWrapperProvider.get());

                case 40:
                    // createRoutingRepository returns a FileNameResolver, which is passed
                    // alongside a new ProfileEditUseCase.
                    return (T) new ProfileEditViewModel(ContextProvider.provideApplication(component.contextHolder), component.accountRepositoryProvider.get(), createRoutingRepository(module), new ProfileEditUseCase());

                case 41:
                    // Account repository plus the Adjust wrapper from adjustWrapperProvider.
                    return (T) new PelleLioViewModel(component.accountRepositoryProvider.get(), component.adjustWrapperProvider.get());

                case 42:
                    // The new PageBoundsFactory is nested inside a new ContentUrlResolver rather
                    // than handed to the view model directly.
                    return (T) new SectionContentListViewModel(component.apiClientWrapperProvider.get(), new ContentUrlResolver(new PageBoundsFactory()));

                case 43:
                    return (T) new SettingsViewModel(component.apiClientWrapperProvider.get(), component.accountRepositoryProvider.get(), component.pictureInPictureStateRepositoryProvider.get(), component.crashReporter.get());

                case 44:
                    // Gets both the application object and contextHolderProvider's value, with
                    // saved state last among eight arguments.
                    return (T) new SignInSignUpViewModel(ContextProvider.provideApplication(component.contextHolder), component.apiClientWrapperProvider.get(), component.accountRepositoryProvider.get(), component.pictureInPictureStateRepositoryProvider.get(), component.panamaTrackerProvider.get(), component.adjustWrapperProvider.get(), component.contextHolderProvider.get(), module.savedStateHandle);

                case 45:
                    // Built with no arguments, so it depends on nothing from the component or the
                    // factory.
                    return (T) new SignInViewModel();

                case 46:
                    // Receives both the dynamic link handler and the deeplink handler providers'
                    // values, in separate argument positions.
                    return (T) new StartupViewModel(ContextProvider.provideApplication(component.contextHolder), component.apiClientWrapperProvider.get(), component.dynamicLinkHandlerProvider.get(), component.accountRepositoryProvider.get(), component.deeplinkHandlerProvider.get(), component.panamaTrackerProvider.get(), component.crashReporter.get(), component.contextHolderProvider.get());

                case 47:
                    return (T) new TicketListViewModel(component.apiClientWrapperProvider.get());

                case 48:
                    return (T) new SelroTorViewModel(component.apiClientWrapperProvider.get());

                case 49:
                    // Account repository, API wrapper and Adjust wrapper, in that order.
                    return (T) new TicketingViewModel(component.accountRepositoryProvider.get(), component.apiClientWrapperProvider.get(), component.adjustWrapperProvider.get());

                case 50:
                    // The saved state handle is the fourth and last argument.
                    return (T) new TutorialViewModel(component.accountRepositoryProvider.get(), component.pictureInPictureStateRepositoryProvider.get(), component.apiClientWrapperProvider.get(), module.savedStateHandle);

                case 51:
                    // The account source from ApplicationProvider goes in unwrapped here. A fresh
                    // ClientDependencies is built last, after the device data source and room
                    // entry tracker are fetched.
                    return (T) new UnityViewModel(ContextProvider.provideApplication(component.contextHolder), ApplicationProvider.provideAccountSource(component.dataModule), component.pictureInPictureStateRepositoryProvider.get(), component.accountRepositoryProvider.get(), component.deviceDataSource.get(), component.crashReporter.get(), component.adjustWrapperProvider.get(), component.roomEntryTrackerProvider.get(), createClientDependencies(module));

                case 52:
                    // Saved state is the third argument. A new ErrorMapper and a new r_2 follow
                    // it.
                    return (T) new UserFriendViewModel(component.apiClientWrapperProvider.get(), component.accountRepositoryProvider.get(), module.savedStateHandle, createErrorMapper(module), new r_2());

                case 53:
                    // Thirteen arguments. The three journal repositories appear here in hiding,
                    // deletion, like order, which differs from the order used in case 22.
                    return (T) new UserProfileViewModel(ContextProvider.provideApplication(component.contextHolder), new r_2(), component.accountRepositoryProvider.get(), component.apiClientWrapperProvider.get(), module.savedStateHandle, createErrorMapper(module), component.journalHidingRepositoryProvider.get(), component.journalDeletionRepositoryProvider.get(), component.journalLikeRepositoryProvider.get(), new PageBoundsFactory(), component.messageRepositoryProvider.get(), component.snackbarFlowSourceProvider.get(), component.panamaTrackerProvider.get());

                case 54:
                    // Uses both the user follow and user follower repositories, after saved state,
                    // an ErrorMapper, an r_2 and the account repository.
                    return (T) new UserRelationViewModel(module.savedStateHandle, createErrorMapper(module), new r_2(), component.accountRepositoryProvider.get(), component.userFollowRepositoryProvider.get(), component.userFollowerRepositoryProvider.get());

                case 55:
                    // A fresh AppHelper and a fresh PageBoundsFactory are made before the saved
                    // state handle is appended.
                    return (T) new JaltaVexDetailViewModel(component.craftRepositoryProvider.get(), component.accountRepositoryProvider.get(), component.pictureInPictureStateRepositoryProvider.get(), component.apiClientWrapperProvider.get(), createAppHelper(module), new PageBoundsFactory(), module.savedStateHandle);

                case 56:
                    // Pairs the craft repository with a new FileNameResolver.
                    return (T) new SyneFenViewModel(component.craftRepositoryProvider.get(), createRoutingRepository(module));

                case 57:
                    // Account and craft repositories plus a fresh r_2.
                    return (T) new JaltaVexInviteMemberViewModel(component.accountRepositoryProvider.get(), component.craftRepositoryProvider.get(), new r_2());

                case 58:
                    return (T) new JaltaVexListViewModel(component.craftRepositoryProvider.get(), component.accountRepositoryProvider.get(), component.pictureInPictureStateRepositoryProvider.get(), component.apiClientWrapperProvider.get());

                case 59:
                    // Only the craft and account repositories are needed.
                    return (T) new JaltaVexMemberListViewModel(component.craftRepositoryProvider.get(), component.accountRepositoryProvider.get());

                case 60:
                    // The craft repository, a FileNameResolver and the shared saved state handle.
                    return (T) new JaltaVexPublishViewModel(component.craftRepositoryProvider.get(), createRoutingRepository(module), module.savedStateHandle);

                case 61:
                    // Nine arguments, including new AppHelper, PageBoundsFactory and
                    // TimestampProvider instances, with the saved state handle last.
                    return (T) new LantaDexViewModel(ContextProvider.provideApplication(component.contextHolder), component.accountRepositoryProvider.get(), component.apiClientWrapperProvider.get(), createAppHelper(module), new PageBoundsFactory(), new TimestampProvider(), component.pictureInPictureStateRepositoryProvider.get(), component.snackbarFlowSourceProvider.get(), module.savedStateHandle);

                case 62:
                    // A world edit repository and a FileNameResolver.
                    return (T) new WorldEditViewModel(component.worldEditRepositoryProvider.get(), createRoutingRepository(module));

                case 63: {
                    ApiClientWrapper apiClientWrapper = component.apiClientWrapperProvider.get();
                    // The context is read directly from the holder and checked with
                    // AppHelper.checkContext before RelativeTimeFormatter is built from it. This
                    // follows the same check-then-use order as the helpers below.
                    Context context = module.component.contextHolder.context;
                    AppHelper.checkContext(context);
                    return (T) new PririDorViewModel(apiClientWrapper, new RelativeTimeFormatter(context), new PageBoundsFactory());
                }

                case 64:
                    // The API wrapper and a new PageBoundsFactory.
                    return (T) new WorldSearchViewModel(component.apiClientWrapperProvider.get(), new PageBoundsFactory());

                default:
                    // Reached only for an index outside 0 to 64, which the constructor never
                    // assigns. A provider made elsewhere with another index fails here at get()
                    // time, carrying the index in the error.
                    throw new AssertionError(index);
            }
        }
    }

    /**
     * Passes the context to checkContext, then returns an AppHelper built with no arguments. Each
     * call yields a separate instance. Cases 9, 15, 16, 55 and 61 use it.
     */
    public static AppHelper createAppHelper(ViewModelMapFactory instance) {
        AppHelper.checkContext(instance.component.contextHolder.context);
        return new AppHelper();
    }

    /**
     * Checks the context, then builds a new FileNameResolver from it and the crash reporter. Cases
     * 40, 56, 60 and 62 call this helper.
     */
    public static FileNameResolver createRoutingRepository(ViewModelMapFactory instance) {
        Context context = instance.component.contextHolder.context;
        AppHelper.checkContext(context);
        return new FileNameResolver(context, instance.component.crashReporter.get());
    }

    /**
     * Checks the context before building a new ClientDependencies from it, an API wrapper and the
     * crash reporter. Cases 4 and 51 use it.
     */
    public static ClientDependencies createClientDependencies(ViewModelMapFactory instance) {
        Context context = instance.component.contextHolder.context;
        AppHelper.checkContext(context);
        return new ClientDependencies(context, instance.component.apiClientWrapperProvider.get(), instance.component.crashReporter.get());
    }

    /**
     * Unlike the other three helpers, this one reads no context and calls no check. It builds a
     * new ErrorMapper from the crash reporter and network checker for each of the twelve cases
     * that need one.
     */
    public static ErrorMapper createErrorMapper(ViewModelMapFactory instance) {
        return new ErrorMapper(instance.component.crashReporter.get(), instance.component.networkCheckerProvider.get());
    }
}
