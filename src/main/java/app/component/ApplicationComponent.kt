/*
 * Builds and hands out the app-wide object graph by hand. Each InstanceProvider field is made by
 * ProviderUtils.createProvider with an integer id, and that id is the same number
 * ProviderFactory.get switches on to construct the matching object. Each branch pulls its own
 * dependencies back out of this component's provider fields, so one request can cascade: for
 * example, DynamicLinkHandler needs DeeplinkHandler, which needs AccountRepository, which needs
 * the API wrapper, Firebase auth and both Room databases. The two main databases are not
 * providers; they are kept in their classes' INSTANCE fields and reached through
 * getClusterDatabase and getTemporaryDatabase. injectApplication fills ClusterApplication at
 * startup, and the builder methods pass this component to the view-model, fragment and
 * activity-retained components.
 */
package app.component

import androidx.room.Room
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder
import dagger.hilt.android.internal.managers.SavedStateHandleHolder

import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import com.google.firebase.auth.FirebaseAuth

import app.ui.common.AppHolder
import app.ui.common.EventMapper
import app.ui.common.MissionAchieveSender
import app.ui.common.PageBoundsFactory
import app.ui.common.PermissionChecker
import app.ui.common.SectionMapper
import app.ui.common.SignInResultStore
import app.ui.common.SnackbarFlowSource

import app.data.panama.PanamaApiClient
import app.data.panama.PanamaTracker
import app.analytics2.RoomEntryTracker
import app.analytics2.ScreenViewTracker
import crashlytics.ClusterCrashlytics
import app.ui.common.NetworkChecker
import app.localpush.LocalPushSenderImpl
import app.ui.common.LocalPushSender
import localpush.PushRouter
import app.verification.EmailVerificationNavigator as NavigationController
import app.userprofile.UserProfileNavigator
import em.JournalDetailNavigator
import app.journal.JournalContentListLauncher as UserProfileStore
import service.ClusterService as SyncController
import adjust.AdjustWrapper
import app.context.ContextHolder
import app.lantadex.LantaDexLauncher
import prefs.SharedPrefsProvider
import network.ApiClient as NetworkApiClient
import navigation.Navigator as ReportService
import zalnobex.ZalnoBexLauncher as PushHandler
import app.ui.journalpreview.JournalMediaPreviewLauncher
import likedusers.LikedUserListNavigator as WorldCraftListStore
import app.photolist.AppPreferences as SearchService
import app.myworld.NotificationHelper as FriendStore
import app.dalnevel.DalneVelNavigator
import app.ui.messagethreadlist.MessageThreadListNavigator as InboxStore
import app.photoselect.ConsentManager as ReactionStore
import reporting.AnalyticsReporter as RoomPresenter
import app.welsatia.WelsaTiaNavigator as WelsaTiaService
import app.ui.content.MessageThreadSettingActivityNavigator as PurchaseStore
import app.priratec.PriraTecLauncher
import screen.ThemeManager as KanjiStore
import app.search.SearchIndex as MapStore
import app.zalnobex.ui.ReportDialogController as BlockStore
import ticketlist.TicketListAnalytics as NotificationStore
import welvano.WelvaNoHandler as SettingsStore
import overlay.LoadingOverlay as PointStore
import app.userfriend.screen.UserFriendConstants
import memberlist.JaltaVexMemberListNavigator as PaymentStore
import app.ui.messagethread.MessageThreadNavigator
import ui.jaltavex.JaltaVexDetailNavigator
import eventdetail.ui.EventDetailLauncher
import deeplink.DeeplinkHandler
import deeplink.DynamicLinkHandler

import di.AppModule
import di.ApplicationProvider
import di.ContextProvider
import modules.DataModule
import javax.inject.Provider as InstanceProvider

import callbacks.ConfigModule
import callbacks.UnitStringLambda

import cluster.app.data.repository.AccountRepository
import cluster.app.data.repository.ApiClient
import cluster.app.data.repository.ApiClientWrapper
import cluster.app.data.repository.CraftRepository
import cluster.app.data.repository.EventWatchRepository
import cluster.app.data.repository.HotRecommendedRepository
import cluster.app.data.repository.HotSpaceRepository
import cluster.app.data.repository.JournalDeletionRepository
import cluster.app.data.repository.JournalHidingRepository
import cluster.app.data.repository.JournalLikeRepository
import cluster.app.data.repository.MessageRepository
import cluster.app.data.repository.NotificationInboxUnreadRepository
import cluster.app.data.repository.PictureInPictureStateRepository
import cluster.app.data.repository.RepositoryDependencies
import cluster.app.data.repository.SubProcessAdjustEventRepository
import cluster.app.data.repository.UserFollowRepository
import cluster.app.data.repository.UserFollowerRepository
import cluster.app.data.repository.WorldEditRepository

import mu.cluster.app.ClusterApplication
import mu.cluster.app.R
import mu.cluster.app.bridge.UnityActivityNavigator
import mu.cluster.app.data.db.ClusterDatabase
import mu.cluster.app.data.db.ClusterDeviceDatabase
import mu.cluster.app.data.db.TemporaryDatabase
import mu.cluster.app.model.ClientEventTimestampGenerator
import mu.cluster.app.ui.common.AdjustScreenTimeTracker
import mu.cluster.app.ui.common.RealTimeSyncLifecycleObserver
import mu.cluster.app.ui.common.SubProcessAdjustEventConsumer
import mu.cluster.app.ui.main.MainActivityLauncher
import mu.cluster.app.ui.userrelation.UserRelationNavigator
import mu.cluster.app.ui.worldcraftlist.JaltaVexListMarker

/**
 * dataModule is the argument for every ApplicationProvider.provideAccountSource and
 * ContextProvider.provideDispatchers call below. contextHolder supplies the Context used by the
 * database builders and many branches, and it supplies the Application for id 64. configModule is
 * kept as a field but is not read in this class.
 */
class ApplicationComponent(
    @JvmField
    val configModule: ConfigModule,
    @JvmField
    val dataModule: DataModule,
    @JvmField
    val contextHolder: AppModule
) : ComponentBase() {
    /**
     * Alias for this component, needed inside the anonymous builder in retainedComponentBuilder,
     * where a bare this would mean the builder object rather than the component.
     */
    val self: ApplicationComponent = this
    /**
     * Id 0. The providers for ids 1, 5, 20 and 66 request this AdjustWrapper, and
     * injectApplication also requests it.
     */
    @JvmField
    val adjustWrapperProvider: InstanceProvider<AdjustWrapper> = ProviderUtils.createProvider(this, 0)
    /**
     * Ids are not assigned in declaration order (0, 3, 2, 4, 1, …). Each field's number must still
     * equal the branch in ProviderFactory.get that builds its declared type, because the cast to T
     * there is unchecked and a mismatch would only fail where the value is used.
     */
    @JvmField
    val deviceDatabase: InstanceProvider<ClusterDeviceDatabase> = ProviderUtils.createProvider(this, 3)
    /**
     * Id 2 combines the account source with the DAO of the device database from id 3. Ids 1 and 5
     * consume it.
     */
    @JvmField
    val deviceDataSource: InstanceProvider<SubProcessAdjustEventRepository> = ProviderUtils.createProvider(this, 2)
    /**
     * Id 4. The providers for ids 1, 5, 7, 9, 19, 20 and 21 request it, as do
     * createLocalPushHandler and injectApplication.
     */
    @JvmField
    val crashReporter: InstanceProvider<ClusterCrashlytics> = ProviderUtils.createProvider(this, 4)
    /**
     * Id 1 depends on ids 2, 0 and 4, so asking for it first triggers those three branches.
     */
    @JvmField
    val adjustEventConsumer: InstanceProvider<SubProcessAdjustEventConsumer> = ProviderUtils.createProvider(this, 1)
    @JvmField
    val screenTimeTracker: InstanceProvider<AdjustScreenTimeTracker> = ProviderUtils.createProvider(this, 5)
    /**
     * Id 7 takes only the crash reporter. Id 6 below requests it, and injectApplication requests
     * it directly.
     */
    @JvmField
    val clusterServiceProvider: InstanceProvider<SyncController> = ProviderUtils.createProvider(this, 7)
    /**
     * Id 6 wraps the app context and the id 7 controller. Its value is assigned to
     * ClusterApplication in injectApplication.
     */
    @JvmField
    val realTimeSyncObserver: InstanceProvider<RealTimeSyncLifecycleObserver> = ProviderUtils.createProvider(this, 6)
    /**
     * Ids 10, 9 and 8 form a chain. The screen-view tracker (8) needs the Panama tracker (9),
     * which needs this API client (10) plus the account DAO from getClusterDatabase.
     */
    @JvmField
    val panamaApiClientProvider: InstanceProvider<PanamaApiClient> = ProviderUtils.createProvider(this, 10)
    @JvmField
    val panamaTrackerProvider: InstanceProvider<PanamaTracker> = ProviderUtils.createProvider(this, 9)
    @JvmField
    val screenViewTrackerProvider: InstanceProvider<ScreenViewTracker> = ProviderUtils.createProvider(this, 8)
    /**
     * Id 11 needs only the app context.
     */
    @JvmField
    val networkCheckerProvider: InstanceProvider<NetworkChecker> = ProviderUtils.createProvider(this, 11)
    /**
     * Ids 12 through 18 take no dependencies. Their branches either return a named object or call
     * a no-argument constructor.
     */
    @JvmField
    val provideUserProfileNavigatorProvider: InstanceProvider<UserProfileNavigator> = ProviderUtils.createProvider(this, 12)
    @JvmField
    val mainActivityLauncherProvider: InstanceProvider<MainActivityLauncher> = ProviderUtils.createProvider(this, 13)
    @JvmField
    val emailVerificationNavigatorProvider: InstanceProvider<NavigationController> = ProviderUtils.createProvider(this, 14)
    @JvmField
    val unityActivityNavigatorProvider: InstanceProvider<UnityActivityNavigator> = ProviderUtils.createProvider(this, 15)
    @JvmField
    val provideJournalDetailNavigatorProvider: InstanceProvider<JournalDetailNavigator> = ProviderUtils.createProvider(this, 16)
    @JvmField
    val journalContentListLauncherProvider: InstanceProvider<UserProfileStore> = ProviderUtils.createProvider(this, 17)
    @JvmField
    val provideUserRelationNavigatorProvider: InstanceProvider<UserRelationNavigator> = ProviderUtils.createProvider(this, 18)
    /**
     * Id 19 has the widest fan-out in the graph: thirteen constructor arguments, including
     * AccountRepository (20) and a LocalPushSender made freshly by createLocalPushHandler.
     */
    @JvmField
    val deeplinkHandlerProvider: InstanceProvider<DeeplinkHandler> = ProviderUtils.createProvider(this, 19)
    /**
     * Id 20 also initializes a named FirebaseApp. See branch 20 for the once-per-process
     * constraint.
     */
    @JvmField
    val accountRepositoryProvider: InstanceProvider<AccountRepository> = ProviderUtils.createProvider(this, 20)
    /**
     * Id 21 is the base HTTP wrapper. Most repository branches below request it, and id 22 wraps
     * it again.
     */
    @JvmField
    val apiClientWrapperProvider: InstanceProvider<ApiClientWrapper> = ProviderUtils.createProvider(this, 21)
    @JvmField
    val apiClientProvider: InstanceProvider<ApiClient> = ProviderUtils.createProvider(this, 22)
    /**
     * Id 23. Its only consumer here is createLocalPushHandler.
     */
    @JvmField
    val pushRouter: InstanceProvider<PushRouter> = ProviderUtils.createProvider(this, 23)
    /**
     * Ids 24 through 50 take no dependencies. Each branch returns a named object or calls a
     * no-argument constructor.
     */
    @JvmField
    val lantaDexLauncherProvider: InstanceProvider<LantaDexLauncher> = ProviderUtils.createProvider(this, 24)
    @JvmField
    val eventDetailLauncherProvider: InstanceProvider<EventDetailLauncher> = ProviderUtils.createProvider(this, 25)
    @JvmField
    val provideJaltaVexDetailNavigatorProvider: InstanceProvider<JaltaVexDetailNavigator> = ProviderUtils.createProvider(this, 26)
    @JvmField
    val messageThreadNavigatorProvider: InstanceProvider<MessageThreadNavigator> = ProviderUtils.createProvider(this, 27)
    @JvmField
    val navigatorProvider: InstanceProvider<ReportService> = ProviderUtils.createProvider(this, 28)
    @JvmField
    val zalnoBexLauncherProvider: InstanceProvider<PushHandler> = ProviderUtils.createProvider(this, 29)
    @JvmField
    val journalMediaPreviewLauncherProvider: InstanceProvider<JournalMediaPreviewLauncher> = ProviderUtils.createProvider(this, 30)
    @JvmField
    val provideLikedUserListNavigatorProvider: InstanceProvider<WorldCraftListStore> = ProviderUtils.createProvider(this, 31)
    @JvmField
    val appPreferencesProvider: InstanceProvider<SearchService> = ProviderUtils.createProvider(this, 32)
    @JvmField
    val jaltaVexListMarkerProvider: InstanceProvider<JaltaVexListMarker> = ProviderUtils.createProvider(this, 33)
    @JvmField
    val notificationHelperProvider: InstanceProvider<FriendStore> = ProviderUtils.createProvider(this, 34)
    @JvmField
    val provideDalneVelNavigatorProvider: InstanceProvider<DalneVelNavigator> = ProviderUtils.createProvider(this, 35)
    @JvmField
    val messageThreadListNavigatorProvider: InstanceProvider<InboxStore> = ProviderUtils.createProvider(this, 36)
    @JvmField
    val consentManagerProvider: InstanceProvider<ReactionStore> = ProviderUtils.createProvider(this, 37)
    @JvmField
    val analyticsReporterProvider: InstanceProvider<RoomPresenter> = ProviderUtils.createProvider(this, 38)
    @JvmField
    val welsaTiaNavigatorProvider: InstanceProvider<WelsaTiaService> = ProviderUtils.createProvider(this, 39)
    @JvmField
    val provideMessageThreadSettingNavigatorProvider: InstanceProvider<PurchaseStore> = ProviderUtils.createProvider(this, 40)
    @JvmField
    val priraTecLauncherProvider: InstanceProvider<PriraTecLauncher> = ProviderUtils.createProvider(this, 41)
    @JvmField
    val themeManagerProvider: InstanceProvider<KanjiStore> = ProviderUtils.createProvider(this, 42)
    @JvmField
    val searchIndexProvider: InstanceProvider<MapStore> = ProviderUtils.createProvider(this, 43)
    @JvmField
    val reportDialogControllerProvider: InstanceProvider<BlockStore> = ProviderUtils.createProvider(this, 44)
    @JvmField
    val ticketListAnalyticsProvider: InstanceProvider<NotificationStore> = ProviderUtils.createProvider(this, 45)
    @JvmField
    val signInResultStoreProvider: InstanceProvider<SignInResultStore> = ProviderUtils.createProvider(this, 46)
    @JvmField
    val welvaNoHandlerProvider: InstanceProvider<SettingsStore> = ProviderUtils.createProvider(this, 47)
    @JvmField
    val loadingOverlayProvider: InstanceProvider<PointStore> = ProviderUtils.createProvider(this, 48)
    @JvmField
    val provideUserFriendNavigatorProvider: InstanceProvider<UserFriendConstants> = ProviderUtils.createProvider(this, 49)
    @JvmField
    val jaltaVexMemberListNavigatorProvider: InstanceProvider<PaymentStore> = ProviderUtils.createProvider(this, 50)
    /**
     * Id 51 wraps the app context in a ContextHolder, separate from the contextHolder constructor
     * argument.
     */
    @JvmField
    val contextHolderProvider: InstanceProvider<ContextHolder> = ProviderUtils.createProvider(this, 51)
    /**
     * Id 52 reads its DAO from the temporary database rather than the main cluster database.
     */
    @JvmField
    val pictureInPictureStateRepositoryProvider: InstanceProvider<PictureInPictureStateRepository> = ProviderUtils.createProvider(this, 52)
    @JvmField
    val eventMapperProvider: InstanceProvider<EventMapper> = ProviderUtils.createProvider(this, 53)
    /**
     * Id 54 pairs the API wrapper with its own ClientEventTimestampGenerator. Ids 60 to 62 follow
     * the same pattern.
     */
    @JvmField
    val eventWatchRepositoryProvider: InstanceProvider<EventWatchRepository> = ProviderUtils.createProvider(this, 54)
    @JvmField
    val snackbarFlowSourceProvider: InstanceProvider<SnackbarFlowSource> = ProviderUtils.createProvider(this, 55)
    /**
     * Id 56 combines account source, dispatchers, API wrapper and the temporary database's section
     * saver.
     */
    @JvmField
    val repositoryDependenciesProvider: InstanceProvider<RepositoryDependencies> = ProviderUtils.createProvider(this, 56)
    @JvmField
    val sectionHelperProvider: InstanceProvider<SectionMapper> = ProviderUtils.createProvider(this, 57)
    /**
     * Ids 58 and 59 both read onlineHotContentSaver and pagingTokenDao from the temporary
     * database. Id 58 additionally needs the transaction helper and ranking savers.
     */
    @JvmField
    val hotRecommendedRepositoryProvider: InstanceProvider<HotRecommendedRepository> = ProviderUtils.createProvider(this, 58)
    @JvmField
    val hotSpaceRepositoryProvider: InstanceProvider<HotSpaceRepository> = ProviderUtils.createProvider(this, 59)
    @JvmField
    val journalLikeRepositoryProvider: InstanceProvider<JournalLikeRepository> = ProviderUtils.createProvider(this, 60)
    @JvmField
    val journalDeletionRepositoryProvider: InstanceProvider<JournalDeletionRepository> = ProviderUtils.createProvider(this, 61)
    @JvmField
    val journalHidingRepositoryProvider: InstanceProvider<JournalHidingRepository> = ProviderUtils.createProvider(this, 62)
    @JvmField
    val missionAchieveSenderProvider: InstanceProvider<MissionAchieveSender> = ProviderUtils.createProvider(this, 63)
    /**
     * Id 64 receives the Application from ContextProvider.provideApplication, not the plain
     * Context.
     */
    @JvmField
    val appHolderProvider: InstanceProvider<AppHolder> = ProviderUtils.createProvider(this, 64)
    /**
     * Id 65 takes both the API wrapper (21) and the ApiClient (22), and id 22 itself also requests
     * 21.
     */
    @JvmField
    val craftRepositoryProvider: InstanceProvider<CraftRepository> = ProviderUtils.createProvider(this, 65)
    /**
     * Id 66 spans both databases: account DAOs come from the cluster database, and message, draft
     * and paging DAOs come from the temporary one.
     */
    @JvmField
    val messageRepositoryProvider: InstanceProvider<MessageRepository> = ProviderUtils.createProvider(this, 66)
    @JvmField
    val permissionCheckerProvider: InstanceProvider<PermissionChecker> = ProviderUtils.createProvider(this, 67)
    @JvmField
    val notificationInboxUnreadRepositoryProvider: InstanceProvider<NotificationInboxUnreadRepository> = ProviderUtils.createProvider(this, 68)
    @JvmField
    val worldEditRepositoryProvider: InstanceProvider<WorldEditRepository> = ProviderUtils.createProvider(this, 69)
    /**
     * Id 70 wraps id 19, so requesting it can pull in the whole DeeplinkHandler dependency tree.
     */
    @JvmField
    val dynamicLinkHandlerProvider: InstanceProvider<DynamicLinkHandler> = ProviderUtils.createProvider(this, 70)
    /**
     * Id 71 shares the Panama tracker provider with id 8.
     */
    @JvmField
    val roomEntryTrackerProvider: InstanceProvider<RoomEntryTracker> = ProviderUtils.createProvider(this, 71)
    /**
     * Ids 72 and 73 are parallel follow and follower repositories. Each has its own paging-token
     * DAO from the temporary database.
     */
    @JvmField
    val userFollowRepositoryProvider: InstanceProvider<UserFollowRepository> = ProviderUtils.createProvider(this, 72)
    @JvmField
    val userFollowerRepositoryProvider: InstanceProvider<UserFollowerRepository> = ProviderUtils.createProvider(this, 73)

    companion object {

        @JvmStatic
        fun createLocalPushHandler(component: ApplicationComponent): LocalPushSender {
            val accountSource = ApplicationProvider.provideAccountSource(component.dataModule)
            val pushRouter = component.pushRouter.get()
            val crashlytics = component.crashReporter.get()
            return LocalPushSenderImpl(accountSource, pushRouter, crashlytics)
        }
    }

    /**
     * Each call returns a new ViewModelComponent bound to this application component.
     */
    override fun createViewModelComponent(): ViewModelComponent {
        return ViewModelComponent(self)
    }

    /**
     * Copies four startup objects into the application's fields. Requesting adjustEventConsumer
     * first already runs ids 2, 3, 0 and 4 through its own dependencies.
     */
    override fun injectApplication(application: ClusterApplication) {
        application.adjustWrapper = adjustWrapperProvider.get()
        application.subProcessAdjustEventConsumer = adjustEventConsumer.get()
        application.adjustScreenTimeTracker = screenTimeTracker.get()
        application.realTimeSyncLifecycleObserver = realTimeSyncObserver.get()
        // These two results are discarded. The calls only make the crash reporter and
        // sync-controller providers run during injection.
        crashReporter.get()
        clusterServiceProvider.get()
    }

    /**
     * Returns a new FragmentComponentImpl tied to this component on each call.
     */
    override fun serviceComponentBuilder(): FragmentComponentImpl {
        return FragmentComponentImpl(this)
    }

    /**
     * Builds the activity-retained component on this graph; the saved-state holder is not kept.
     */
    override fun retainedComponentBuilder(): ActivityRetainedComponentBuilder {
        return object : ActivityRetainedComponentBuilder {
            override fun savedStateHandleHolder(holder: SavedStateHandleHolder): ActivityRetainedComponentBuilder = this

            /**
             * Each build produces a fresh ActivityRetainedCImpl over the same application
             * component.
             */
            override fun build(): ActivityRetainedCImpl = ActivityRetainedCImpl(self)
        }
    }

    /**
     * Lazily creates the shared main database, stored in ClusterDatabase.INSTANCE, using
     * double-checked locking on the companion object. Branch 20 calls this five times. Only the
     * first call can reach the builder, and the other four return the stored instance.
     */
    fun getClusterDatabase(): ClusterDatabase {
        val context = contextHolder.context
        // Fast path: an already published instance is returned without taking the lock.
        var instance = ClusterDatabase.INSTANCE
        if (instance != null) {
            return instance
        }
        val companion = ClusterDatabase.Companion
        // Locks on the companion and re-reads INSTANCE. If two threads both miss the fast path,
        // the second finds the first one's database and does not build another.
        return synchronized(companion) {
            var instance2 = ClusterDatabase.INSTANCE
            if (instance2 == null) {
                // Registered MIGRATIONS are tried first. fallbackToDestructiveMigration lets Room
                // drop and recreate the tables when no migration path covers the stored schema
                // version, which loses local data.
                val ddl = Room.databaseBuilder(
                    context.applicationContext,
                    ClusterDatabase::class.java,
                    "cluster_database"
                ).addMigrations(
                    *ClusterDatabase.MIGRATIONS
                ).fallbackToDestructiveMigration().build()
                // Publishing inside the lock is what later fast-path reads and the re-check rely
                // on.
                ClusterDatabase.INSTANCE = ddl
                instance2 = ddl
            }
            instance2
        }
    }

    /**
     * Same double-checked pattern as getClusterDatabase, locking on TemporaryDatabase.Companion
     * instead.
     */
    fun getTemporaryDatabase(): TemporaryDatabase {
        val context = contextHolder.context
        var instance = TemporaryDatabase.INSTANCE
        if (instance != null) {
            return instance
        }
        val companion = TemporaryDatabase.Companion
        return synchronized(companion) {
            var instance2 = TemporaryDatabase.INSTANCE
            if (instance2 == null) {
                // No migrations are registered, so any schema version change recreates this
                // database. enableMultiInstanceInvalidation makes Room notify other instances
                // opened on the same file when tables change.
                val ddl = Room.databaseBuilder(
                    context.applicationContext,
                    TemporaryDatabase::class.java,
                    "temporary_database"
                ).fallbackToDestructiveMigration().enableMultiInstanceInvalidation().build()
                TemporaryDatabase.INSTANCE = ddl
                instance2 = ddl
            }
            instance2
        }
    }

    /**
     * Resolves one fixed id into an instance each time get is called, reading dependencies through
     * the owning component.
     */
    class ProviderFactory<T>(
        val component: ApplicationComponent,
        val id: Int
    ) : InstanceProvider<T> {

        /**
         * Branches that name a type without parentheses return that object itself. The others
         * construct a new value on this call. Dependencies are fetched through the component's
         * provider fields, so what they return depends on ProviderUtils.createProvider.
         */
        override fun get(): T {
            val id = this.id
            // An id with no branch, for example 74, reaches the else case and throws
            // AssertionError carrying that id.
            return when (id) {
                0 -> {
                    val context = component.contextHolder.context
                    AdjustWrapper(context) as T
                }
                // Requests ids 2, 0 and 4 in that order to build the Adjust event consumer.
                1 -> {
                    val parent = component
                    val repository = parent.deviceDataSource.get()
                    val adjustWrapper = parent.adjustWrapperProvider.get()
                    val crashlytics = parent.crashReporter.get()
                    SubProcessAdjustEventConsumer(repository, adjustWrapper, crashlytics) as T
                }
                // The account source comes from the data module. The DAO comes from the device
                // database provider (id 3), not from getClusterDatabase.
                2 -> {
                    val parent = component
                    val accountSource = ApplicationProvider.provideAccountSource(parent.dataModule)
                    val database = parent.deviceDatabase.get()
                    val dao = database.getDao()
                    SubProcessAdjustEventRepository(accountSource, dao) as T
                }
                // Unlike the two main databases, this branch does not consult or store any
                // INSTANCE field. It builds a database object each time it runs, with its own
                // migrations and destructive fallback.
                3 -> {
                    val context = component.contextHolder.context
                    val ddl = Room.databaseBuilder(
                        context.applicationContext,
                        ClusterDeviceDatabase::class.java,
                        "cluster_device_database"
                    ).addMigrations(
                        *ClusterDeviceDatabase.MIGRATIONS
                    ).fallbackToDestructiveMigration().build()
                    ddl as T
                }
                4 -> ClusterCrashlytics() as T
                // Needs the context together with ids 0, 2 and 4, so it depends on the device
                // database through id 2.
                5 -> {
                    val parent = component
                    val context = parent.contextHolder.context
                    val adjustWrapper = parent.adjustWrapperProvider.get()
                    val repository = parent.deviceDataSource.get()
                    val crashlytics = parent.crashReporter.get()
                    AdjustScreenTimeTracker(context, adjustWrapper, repository, crashlytics) as T
                }
                6 -> {
                    val parent = component
                    val context = parent.contextHolder.context
                    val syncController = parent.clusterServiceProvider.get()
                    RealTimeSyncLifecycleObserver(context, syncController) as T
                }
                7 -> {
                    val parent = component
                    val crashlytics = parent.crashReporter.get()
                    SyncController(crashlytics) as T
                }
                // Goes through id 9, which in turn reaches id 10 and the main database.
                8 -> {
                    val parent = component
                    val panamaTracker = parent.panamaTrackerProvider.get()
                    ScreenViewTracker(panamaTracker) as T
                }
                // Combines the context, the Panama API client (10), the main database's account
                // DAO, the crash reporter and the account source.
                9 -> {
                    val parent = component
                    val context = parent.contextHolder.context
                    val panamaApiClient = parent.panamaApiClientProvider.get()
                    val accountDao = parent.getClusterDatabase().accountDao()
                    val crashlytics = parent.crashReporter.get()
                    val accountSource = ApplicationProvider.provideAccountSource(parent.dataModule)
                    PanamaTracker(context, panamaApiClient, accountDao, crashlytics, accountSource) as T
                }
                10 -> {
                    val context = component.contextHolder.context
                    PanamaApiClient(context) as T
                }
                11 -> {
                    val context = component.contextHolder.context
                    NetworkChecker(context) as T
                }
                // Ids 12 to 18 have no dependencies. 12, 13, 16, 17 and 18 return named objects,
                // while 14 and 15 are constructed.
                12 -> UserProfileNavigator as T
                13 -> MainActivityLauncher as T
                14 -> NavigationController() as T
                15 -> UnityActivityNavigator() as T
                16 -> JournalDetailNavigator as T
                17 -> UserProfileStore as T
                18 -> UserRelationNavigator as T
                // Arguments are passed positionally in the order DeeplinkHandler expects. The
                // local names are labels only and do not match the fetched types (for example,
                // mainViewModelFactory holds the MainActivityLauncher), so reorder with care.
                19 -> {
                    val parent = component
                    val accountSource = ApplicationProvider.provideAccountSource(parent.dataModule)
                    val accountRepository = parent.accountRepositoryProvider.get()
                    val localPushSender = createLocalPushHandler(parent)
                    val mainViewModelFactory = parent.mainActivityLauncherProvider.get()
                    val dialogPresenter = parent.lantaDexLauncherProvider.get()
                    val inviteService = parent.eventDetailLauncherProvider.get()
                    val rankingService = parent.provideJaltaVexDetailNavigatorProvider.get()
                    val messagingService = parent.messageThreadNavigatorProvider.get()
                    val crashlytics = parent.crashReporter.get()
                    val reportService = parent.navigatorProvider.get()
                    val worldFeedStore = parent.provideJournalDetailNavigatorProvider.get()
                    val analyticsTracker = parent.provideUserProfileNavigatorProvider.get()
                    val pushHandler = parent.zalnoBexLauncherProvider.get()
                    DeeplinkHandler(accountSource, accountRepository, localPushSender, mainViewModelFactory, dialogPresenter, inviteService, rankingService, messagingService, crashlytics, reportService, worldFeedStore, analyticsTracker, pushHandler) as T
                }
                // Builds the repository from Firebase auth, the API wrapper and client, five
                // cluster-database handles, seven temporary-database handles, Adjust, crash
                // reporting and the Panama tracker.
                20 -> {
                    val parent = component
                    val accountSource = ApplicationProvider.provideAccountSource(parent.dataModule)
                    val dispatchers = ContextProvider.provideDispatchers(parent.dataModule)
                    val context = parent.contextHolder.context
                    // fromResource returns null when the app's resources lack the Firebase
                    // configuration. This branch then fails with IllegalStateException instead of
                    // continuing.
                    val options = FirebaseOptions.fromResource(context)
                        ?: throw IllegalStateException("Required value was null.".toString())
                    // Firebase rejects initializing a second app under an existing name, so with
                    // the same "loginCheck" name this call can succeed at most once per process.
                    val firebaseApp = FirebaseApp.initializeApp(context, options, "loginCheck")
                    val auth: FirebaseAuth = FirebaseAuth.getInstance(firebaseApp)
                    val apiClientWrapper = parent.apiClientWrapperProvider.get()
                    val accountDao = parent.getClusterDatabase().accountDao()
                    val accountExtraDao = parent.getClusterDatabase().accountExtraDao()
                    val sessionStore = parent.getClusterDatabase().sessionStore()
                    val accountAuthDao = parent.getClusterDatabase().accountAuthProviderDao()
                    val friendUserSaver = parent.getTemporaryDatabase().friendUserSaver()
                    val userFollowDao = parent.getTemporaryDatabase().userFollowDao()
                    val userFollowerDao = parent.getTemporaryDatabase().userFollowerDao()
                    val accountDao2 = parent.getTemporaryDatabase().accountDao2()
                    val eventLogDao = parent.getTemporaryDatabase().eventLogDao()
                    val clusterDatabase = parent.getClusterDatabase()
                    val temporaryDatabase = parent.getTemporaryDatabase()
                    val apiClient = parent.apiClientProvider.get()
                    val adjustWrapper = parent.adjustWrapperProvider.get()
                    val crashlytics = parent.crashReporter.get()
                    val panamaTracker = parent.panamaTrackerProvider.get()
                    AccountRepository(accountSource, dispatchers, auth, apiClientWrapper, accountDao, accountExtraDao, sessionStore, accountAuthDao, friendUserSaver, userFollowDao, userFollowerDao, accountDao2, eventLogDao, clusterDatabase, temporaryDatabase, apiClient, adjustWrapper, crashlytics, panamaTracker) as T
                }
                // Resolves the API endpoint, then wraps a NetworkApiClient with the session store,
                // crash reporting and account source.
                21 -> {
                    val parent = component
                    val context = parent.contextHolder.context
                    val defaultEndpoint = context.getString(R.string.cluster_api_endpoint)
                    val preferences = SharedPrefsProvider.from(context)
                    // A stored "API_ENDPOINT" preference overrides the resource default. A missing
                    // key yields the default through getString's fallback argument.
                    val endpoint = preferences.getString("API_ENDPOINT", defaultEndpoint)
                    // A null or empty stored value also falls back. For example, an empty stored
                    // string has length 0, so the resource endpoint is used.
                    val apiClient = NetworkApiClient(if (endpoint == null || endpoint.length <= 0) defaultEndpoint else endpoint)
                    apiClient.logger = UnitStringLambda
                    val sessionStore = parent.getClusterDatabase().sessionStore()
                    val crashlytics = parent.crashReporter.get()
                    val accountSource = ApplicationProvider.provideAccountSource(parent.dataModule)
                    ApiClientWrapper(apiClient, sessionStore, crashlytics, accountSource) as T
                }
                // Layers the account source over the id 21 wrapper.
                22 -> {
                    val parent = component
                    val accountSource = ApplicationProvider.provideAccountSource(parent.dataModule)
                    val apiClientWrapper = parent.apiClientWrapperProvider.get()
                    ApiClient(accountSource, apiClientWrapper) as T
                }
                // Ids 23 to 50 take no dependencies. Some construct a fresh object, and others
                // return a named object.
                23 -> PushRouter() as T
                24 -> LantaDexLauncher as T
                25 -> EventDetailLauncher as T
                26 -> JaltaVexDetailNavigator as T
                27 -> MessageThreadNavigator as T
                28 -> ReportService() as T
                29 -> PushHandler as T
                30 -> JournalMediaPreviewLauncher as T
                31 -> WorldCraftListStore as T
                32 -> SearchService() as T
                33 -> JaltaVexListMarker() as T
                34 -> FriendStore() as T
                35 -> DalneVelNavigator as T
                36 -> InboxStore() as T
                37 -> ReactionStore() as T
                38 -> RoomPresenter() as T
                39 -> WelsaTiaService() as T
                40 -> PurchaseStore as T
                41 -> PriraTecLauncher as T
                42 -> KanjiStore() as T
                43 -> MapStore() as T
                44 -> BlockStore() as T
                45 -> NotificationStore() as T
                46 -> SignInResultStore() as T
                47 -> SettingsStore() as T
                48 -> PointStore() as T
                49 -> UserFriendConstants() as T
                50 -> PaymentStore as T
                51 -> {
                    val context = component.contextHolder.context
                    ContextHolder(context) as T
                }
                // Pairs the account source with the picture-in-picture DAO from the temporary
                // database.
                52 -> {
                    val parent = component
                    val accountSource = ApplicationProvider.provideAccountSource(parent.dataModule)
                    val dao = parent.getTemporaryDatabase().pictureInPictureStateDao()
                    PictureInPictureStateRepository(accountSource, dao) as T
                }
                53 -> EventMapper() as T
                // Each run creates its own timestamp generator. It is not shared with branches 60
                // to 62.
                54 -> {
                    val parent = component
                    val apiClientWrapper = parent.apiClientWrapperProvider.get()
                    val timestampGenerator = ClientEventTimestampGenerator()
                    EventWatchRepository(apiClientWrapper, timestampGenerator) as T
                }
                55 -> SnackbarFlowSource() as T
                56 -> {
                    val parent = component
                    val accountSource = ApplicationProvider.provideAccountSource(parent.dataModule)
                    val dispatchers = ContextProvider.provideDispatchers(parent.dataModule)
                    val apiClientWrapper = parent.apiClientWrapperProvider.get()
                    val sectionSaver = parent.getTemporaryDatabase().sectionSaver()
                    RepositoryDependencies(accountSource, dispatchers, apiClientWrapper, sectionSaver) as T
                }
                // PageBoundsFactory is referenced as an object, not constructed.
                57 -> {
                    val pageBoundsFactory = PageBoundsFactory
                    SectionMapper(pageBoundsFactory) as T
                }
                // Four of the handles are DAOs or savers from the temporary database, and the
                // database itself is passed too, which the repository can use for transactions.
                58 -> {
                    val parent = component
                    val accountSource = ApplicationProvider.provideAccountSource(parent.dataModule)
                    val apiClientWrapper = parent.apiClientWrapperProvider.get()
                    val onlineHotContentSaver = parent.getTemporaryDatabase().onlineHotContentSaver()
                    val daoTransactionHelper = parent.getTemporaryDatabase().daoTransactionHelper()
                    val worldRankingSaver = parent.getTemporaryDatabase().worldRankingSaver()
                    val pririDorSaver = parent.getTemporaryDatabase().pririDorSaver()
                    val pagingTokenDao = parent.getTemporaryDatabase().pagingTokenDao()
                    val temporaryDatabase = parent.getTemporaryDatabase()
                    HotRecommendedRepository(accountSource, apiClientWrapper, onlineHotContentSaver, daoTransactionHelper, worldRankingSaver, pririDorSaver, pagingTokenDao, temporaryDatabase) as T
                }
                // Like branch 58, but adds hotSpaceTagDao and drops the transaction helper and
                // ranking savers.
                59 -> {
                    val parent = component
                    val accountSource = ApplicationProvider.provideAccountSource(parent.dataModule)
                    val apiClientWrapper = parent.apiClientWrapperProvider.get()
                    val onlineHotContentSaver = parent.getTemporaryDatabase().onlineHotContentSaver()
                    val temporaryDatabase = parent.getTemporaryDatabase()
                    val pagingTokenDao = parent.getTemporaryDatabase().pagingTokenDao()
                    val hotSpaceTagDao = parent.getTemporaryDatabase().hotSpaceTagDao()
                    HotSpaceRepository(accountSource, apiClientWrapper, onlineHotContentSaver, temporaryDatabase, pagingTokenDao, hotSpaceTagDao) as T
                }
                // Branches 60, 61 and 62 are identical except for the repository class. Each gets
                // the API wrapper and a new ClientEventTimestampGenerator.
                60 -> {
                    val parent = component
                    val apiClientWrapper = parent.apiClientWrapperProvider.get()
                    val timestampGenerator = ClientEventTimestampGenerator()
                    JournalLikeRepository(apiClientWrapper, timestampGenerator) as T
                }
                61 -> {
                    val parent = component
                    val apiClientWrapper = parent.apiClientWrapperProvider.get()
                    val timestampGenerator = ClientEventTimestampGenerator()
                    JournalDeletionRepository(apiClientWrapper, timestampGenerator) as T
                }
                62 -> {
                    val parent = component
                    val apiClientWrapper = parent.apiClientWrapperProvider.get()
                    val timestampGenerator = ClientEventTimestampGenerator()
                    JournalHidingRepository(apiClientWrapper, timestampGenerator) as T
                }
                // Needs only the account source and the API wrapper.
                63 -> {
                    val parent = component
                    val accountSource = ApplicationProvider.provideAccountSource(parent.dataModule)
                    val apiClientWrapper = parent.apiClientWrapperProvider.get()
                    MissionAchieveSender(accountSource, apiClientWrapper) as T
                }
                // Unlike the context-based branches, this one asks ContextProvider for the
                // Application object.
                64 -> {
                    val application = ContextProvider.provideApplication(component.contextHolder)
                    AppHolder(application) as T
                }
                // Requests id 21 directly and again indirectly through id 22.
                65 -> {
                    val parent = component
                    val accountSource = ApplicationProvider.provideAccountSource(parent.dataModule)
                    val dispatchers = ContextProvider.provideDispatchers(parent.dataModule)
                    val apiClientWrapper = parent.apiClientWrapperProvider.get()
                    val apiClient = parent.apiClientProvider.get()
                    CraftRepository(accountSource, dispatchers, apiClientWrapper, apiClient) as T
                }
                // Account DAOs come from the cluster database, and thread, message, draft and
                // paging DAOs come from the temporary database. The Adjust wrapper is also passed.
                66 -> {
                    val parent = component
                    val accountSource = ApplicationProvider.provideAccountSource(parent.dataModule)
                    val dispatchers = ContextProvider.provideDispatchers(parent.dataModule)
                    val apiClientWrapper = parent.apiClientWrapperProvider.get()
                    val accountDao = parent.getClusterDatabase().accountDao()
                    val accountExtraDao = parent.getClusterDatabase().accountExtraDao()
                    val messageThreadDao = parent.getTemporaryDatabase().messageThreadDao()
                    val messageDao = parent.getTemporaryDatabase().messageDao()
                    val messageDraftDao = parent.getTemporaryDatabase().messageDraftDao()
                    val pagingTokenDao = parent.getTemporaryDatabase().pagingTokenDao()
                    val temporaryDatabase = parent.getTemporaryDatabase()
                    val adjustWrapper = parent.adjustWrapperProvider.get()
                    MessageRepository(accountSource, dispatchers, apiClientWrapper, accountDao, accountExtraDao, messageThreadDao, messageDao, messageDraftDao, pagingTokenDao, temporaryDatabase, adjustWrapper) as T
                }
                67 -> {
                    val context = component.contextHolder.context
                    PermissionChecker(context) as T
                }
                // Needs only the account source and the API wrapper.
                68 -> {
                    val parent = component
                    val accountSource = ApplicationProvider.provideAccountSource(parent.dataModule)
                    val apiClientWrapper = parent.apiClientWrapperProvider.get()
                    NotificationInboxUnreadRepository(accountSource, apiClientWrapper) as T
                }
                // apiClient is fetched before apiClientWrapper, but WorldEditRepository receives
                // them in the opposite order.
                69 -> {
                    val parent = component
                    val accountSource = ApplicationProvider.provideAccountSource(parent.dataModule)
                    val dispatchers = ContextProvider.provideDispatchers(parent.dataModule)
                    val apiClient = parent.apiClientProvider.get()
                    val apiClientWrapper = parent.apiClientWrapperProvider.get()
                    WorldEditRepository(accountSource, dispatchers, apiClientWrapper, apiClient) as T
                }
                // Requesting this builds or fetches a DeeplinkHandler through id 19 first.
                70 -> {
                    val deeplinkHandler = component.deeplinkHandlerProvider.get()
                    DynamicLinkHandler(deeplinkHandler) as T
                }
                // Reuses the Panama tracker provider (id 9).
                71 -> {
                    val panamaTracker = component.panamaTrackerProvider.get()
                    RoomEntryTracker(panamaTracker) as T
                }
                // Takes no account source. Uses dispatchers, the API wrapper, follow DAOs and the
                // temporary database.
                72 -> {
                    val parent = component
                    val dispatchers = ContextProvider.provideDispatchers(parent.dataModule)
                    val apiClientWrapper = parent.apiClientWrapperProvider.get()
                    val userFollowDao = parent.getTemporaryDatabase().userFollowDao()
                    val userFollowPagingTokenDao = parent.getTemporaryDatabase().userFollowPagingTokenDao()
                    val temporaryDatabase = parent.getTemporaryDatabase()
                    UserFollowRepository(dispatchers, apiClientWrapper, userFollowDao, userFollowPagingTokenDao, temporaryDatabase) as T
                }
                // Mirrors branch 72 for followers, using userFollowerDao and
                // userFollowerPagingTokenDao.
                73 -> {
                    val parent = component
                    val dispatchers = ContextProvider.provideDispatchers(parent.dataModule)
                    val apiClientWrapper = parent.apiClientWrapperProvider.get()
                    val userFollowerDao = parent.getTemporaryDatabase().userFollowerDao()
                    val pagingTokenDao = parent.getTemporaryDatabase().userFollowerPagingTokenDao()
                    val temporaryDatabase = parent.getTemporaryDatabase()
                    UserFollowerRepository(dispatchers, apiClientWrapper, userFollowerDao, pagingTokenDao, temporaryDatabase) as T
                }
                else -> throw AssertionError(id)
            }
        }
    }
}
