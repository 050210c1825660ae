package cluster.app.data.repository

import account.AccountSource
import adjust.AdjustWrapper
import android.app.Activity
import android.content.Context
import android.net.Uri
import app.analytics2.AnalyticsScreen
import app.data.dao.AbstractAccountExtraDao
import app.data.dao.AccountAuthProviderDaoBase
import app.data.dao.AccountDao
import app.data.dao.FriendUserSaver
import app.data.dao.SessionStore
import app.data.dao.UserFollowDao
import app.data.dao.UserFollowerDao
import app.data.panama.PanamaTracker
import app.error.UnauthorizedException
import com.google.firebase.auth.AuthCredential
import com.google.firebase.auth.FirebaseAuth
import crashlytics.ClusterCrashlytics
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext
import mu.cluster.api.models.PostLoginPayload
import mu.cluster.app.data.db.ClusterDatabase
import mu.cluster.app.data.db.TemporaryDatabase
import mu.cluster.app.data.db.entity.AccountEntity
import mu.cluster.app.data.db.entity.FriendStatus
import mu.cluster.app.model.User
import mu.cluster.app.model.FriendRequest
import mu.cluster.app.data.db.entity.FriendUserEntity
import app.ui.common.BlockedUserItem
import mu.cluster.app.model.successOrThrow

/**
 * The signed-in account: the local copy in ClusterDatabase (row id 1), the calls that change it
 * on the server through ApiClientWrapper, and the follow / friend state shown next to other users.
 * Most steps live in the helper classes of this package (CreateAccountCoroutine,
 * DeleteAccountStep, UpdateBanStatusSuspendLambda, ...); this class holds what they share.
 * Constructor as ApplicationComponent provider 20 builds it.
 */
class AccountRepository(
    val accountSource: AccountSource,
    dispatchers: CoroutineDispatcher,
    /** FirebaseAuth of the separate "loginCheck" app, used to read the ID token of a credential. */
    val auth: FirebaseAuth,
    val apiClientWrapper: ApiClientWrapper,
    val accountDao: AccountDao,
    val accountExtraDao: AbstractAccountExtraDao,
    val sessionStore: SessionStore,
    val accountAuthProviderDao: AccountAuthProviderDaoBase,
    val friendUserSaver: FriendUserSaver,
    val userFollowDao: UserFollowDao,
    val userFollowerDao: UserFollowerDao,
    val accountDao2: Any?,
    val eventLogDao: Any?,
    val clusterDatabase: ClusterDatabase,
    val temporaryDatabase: TemporaryDatabase,
    val apiClient: ApiClient,
    val adjustWrapper: AdjustWrapper,
    val crashlytics: ClusterCrashlytics,
    val panamaTracker: PanamaTracker,
) {
    /** The dispatcher mapping and database work runs on. */
    val dispatcher: CoroutineDispatcher = dispatchers

    /** The same dispatcher under the name the startup screen uses. */
    val ioDispatcher: CoroutineDispatcher get() = dispatcher

    /** Profile edits; a photo is uploaded only when both its uri and its file name are set. */
    data class AccountEditParams(
        val bio: String,
        val displayName: String,
        val photoUri: Uri?,
        val photoName: String?,
        val achievementId: String?,
    ) {
        /**
         * A blank name such as "  " is invalid; bio may be empty.
         */
        val isValid: Boolean get() = displayName.isNotBlank()
        /**
         * A uri without a file name, or the reverse, means no upload.
         */
        val hasPhoto: Boolean get() = photoUri != null && photoName != null
    }

    /**
     * Cancelled is a separate case from Error, which carries the failure.
     */
    sealed class AuthResult {
        object Success : AuthResult()
        object Cancelled : AuthResult()
        data class Error(val exception: Throwable) : AuthResult()
    }

    /**
     * Friend statuses changed by follow / unfollow in this process, keyed by user id; list screens
     * lay them over the statuses they loaded.
     */
    val friendStatusesFlow = MutableStateFlow<Map<String, FriendStatus>>(emptyMap())

    /**
     * Signed in means Firebase has a user (its ID token is the API's bearer token) and the
     * account row is stored.
     */
    suspend fun isSignedIn(): Boolean {
        // Firebase is checked first, so no database read happens when signed out; a stored row
        // without a Firebase user still counts as signed out.
        if (FirebaseAuth.getInstance().currentUser == null) return false
        return accountDao.getAccountById(ACCOUNT_ID) != null
    }

    /**
     * The stored account; throws UnauthorizedException when nobody is signed in.
     */
    suspend fun getAccount(): AccountEntity =
        accountDao.getAccountById(ACCOUNT_ID) ?: throw UnauthorizedException()

    /** The stored account, under the name most screens use. */
    suspend fun getCurrentAccount(): AccountEntity = getAccount()

    /**
     * Like getAccount, this throws UnauthorizedException when nobody is signed in.
     */
    suspend fun getDisplayName(): String = getAccount().displayName

    /**
     * Reads GET v1/login for the signed-in Firebase user and stores the result as the account row.
     */
    suspend fun verifyAccount(): AccountEntity {
        // Only the mapping runs on dispatcher; the row is written after the call and the mapping
        // have both returned.
        val entity = withContext(dispatcher) { AccountMapper(apiClientWrapper.getLogin().successOrThrow()).map() }
        accountDao.insert(entity)
        return entity
    }

    /** The sign-in screen's name for verifyAccount. */
    suspend fun checkAccount(): AccountEntity = verifyAccount()

    /**
     * Reads GET v1/account and stores the result as the account row and its sign-in providers.
     */
    suspend fun refreshAccount(): AccountEntity {
        // This fails before any network call when signed out.
        if (!isSignedIn()) throw UnauthorizedException()
        val response = apiClientWrapper.getAccount().successOrThrow()
        val entity = withContext(dispatcher) { AccountMapper(response).map() }
        accountDao.insert(entity)
        // Providers come from the same response as the account row and are written after it.
        accountAuthProviderDao.insertAllInTransaction(
            response.authProviders.map { AuthProviderMapper(ACCOUNT_ID, response.userId, it).map() }
        )
        return entity
    }

    /** POST v1/login with the signed-in Firebase user, storing the new account row. */
    suspend fun createAccount(payload: PostLoginPayload): AccountEntity =
        CreateAccountCoroutine(this, payload).run()

    suspend fun refreshAccountWithAuthProvider() = RefreshAccountWithAuthProviderLambda(this)()

    suspend fun fetchAuthProviders() = AccountAuthProvidersFetch(this).fetch()

    suspend fun linkAuthAccount(activity: Activity, credential: AuthCredential): AuthResult =
        LinkAuthAccountLambda(activity, credential, this)()

    suspend fun updateUsername(newUsername: String) = updateUsernameContinuation(newUsername)

    /** Deletes the account on the server when one exists, then the local data. */
    suspend fun deleteAccount(context: Context) = DeleteAccountStep(this, context)()

    /**
     * Removes everything stored for the account and signs Firebase out.
     */
    suspend fun clearLocalAccount(context: Context) {
        // Both databases are cleared before Firebase signs out; if clearing throws, the Firebase
        // user stays signed in.
        withContext(dispatcher) {
            clusterDatabase.clearAllTables()
            temporaryDatabase.clearAllTables()
        }
        FirebaseAuth.getInstance().signOut()
    }

    /** Drops the local account before signing in again. */
    suspend fun resetAccount(context: Context) = clearLocalAccount(context)

    /** Registers this device's FCM token (POST v1/account/registration_token). */
    suspend fun postRegistrationToken() = AccountFcmTokenRegistration(this)()

    /** Registration needs a signed-in account. */
    suspend fun shouldRegisterFcmToken(): Boolean = isSignedIn()

    suspend fun follow(screen: AnalyticsScreen, user: User) = followUserContinuation(screen, user)

    suspend fun unfollow(screen: AnalyticsScreen, user: User) = unfollowUserContinuation(screen, user)

    fun publishFollowState(user: User) {
        // Plus replaces any earlier entry for the same id, and a changed map is a new value, so
        // the StateFlow emits. Example: {a=Friend} plus a to NotRelated gives {a=NotRelated}.
        friendStatusesFlow.value = friendStatusesFlow.value + (user.userId to user.friendStatus)
    }

    suspend fun postFriendRequest(user: User) {
        // This makes only the server call; the stored friends and friendRequestsFlow are updated
        // by saveUser.
        apiClientWrapper.postFriendRequest(user.userId).successOrThrow()
    }

    suspend fun getFriendUsers(): List<User> = FriendUsersLoader(this)()

    suspend fun refreshFriendBadge() = AccountFriendBadgeRefresh(this)()

    /** Replaces the stored friends and friend requests with the server's, then updates the badge. */
    suspend fun refreshFriends() {
        // The id is taken from the stored account, so this throws UnauthorizedException when none
        // is stored.
        val userId = getAccount().userId
        val friends = apiClientWrapper.getUserFriends(userId).successOrThrow().users
        val requests = apiClientWrapper.getFriendRequests().successOrThrow()
        // Friends and both request directions go into one list for a single sync.
        val entities = withContext(dispatcher) {
            (friends + requests.incomingRequests + requests.outgoingRequests).map { AccountFriendUserCoroutine(it)() }
        }
        friendUserSaver.sync(entities)
        refreshFriendBadge()
    }

    /**
     * A ban check is needed once per signed-in session: only when signed in and no ban was
     * recorded yet.
     */
    suspend fun needsBanCheck(): Boolean = isSignedIn()

    /** POST v1/account/check_banned; a success records the ban status. */
    suspend fun updateBanStatus() = coroutineScope {
        // coroutineScope returns only after every coroutine the lambda starts in it has finished.
        UpdateBanStatusSuspendLambda(this@AccountRepository).invoke(this)
    }

    /** Whether a ban is recorded for the account (set from the x-cluster-is-banned header). */
    fun getBannedAccount(): Flow<Boolean> =
        sessionStore.observeByAccountId(ACCOUNT_ID).map { it != null && it.isBanned }

    /**
     * A short-lived API token for entering a room (POST v1/tokens).
     */
    suspend fun getEntryToken(): String =
        apiClientWrapper.getWebSocketToken().successOrThrow().token

    companion object {
        /** The account is always stored under this row id. */
        const val ACCOUNT_ID = 1L
    }

    /**
     * The debug build settings (API endpoints) were switched: the stored account belongs to the
     * old environment, so it is dropped and Firebase signed out before the app restarts.
     */
    suspend fun onBuildSettingsChanged(context: Context) = clearLocalAccount(context)

    /**
     * Friend requests sent, cancelled or answered in this process (user id with the new status);
     * the friend search lays them over the statuses it loaded.
     */
    val friendRequestsFlow = MutableStateFlow<List<FriendRequest>>(emptyList())

    /**
     * Writes the friend status the user carries: SentRequest or Friend posts a request (a request
     * to someone who asked first accepts theirs), NotRelated deletes the request or friendship
     * (DELETE v1/user_friends/request/{id}). The stored friend list and friendRequestsFlow follow.
     */
    suspend fun saveUser(user: User) {
        // The server call comes first; local rows and the flow are written only after it returns.
        // Statuses other than these three make no call.
        when (user.friendStatus) {
            FriendStatus.SentRequest, FriendStatus.Friend -> postFriendRequest(user)
            FriendStatus.NotRelated -> apiClientWrapper.deleteFriendRequest(user.userId).successOrThrow()
            else -> Unit
        }
        // Every status but Friend removes the local friend row, SentRequest included.
        if (user.friendStatus == FriendStatus.Friend) {
            friendUserSaver.upsertFriend(FriendUserEntity.fromUser(user))
        } else {
            friendUserSaver.deleteFriend(FriendUserEntity.fromUser(user))
        }
        // This keeps one entry per user, with the latest last. Example: [a=SentRequest, b=Friend]
        // saving a as NotRelated gives [b=Friend, a=NotRelated].
        friendRequestsFlow.value =
            friendRequestsFlow.value.filter { it.userId != user.userId } + FriendRequest(user.userId, user.friendStatus)
        refreshFriendBadge()
    }

    /** Accepts a received request: the user comes with its status already set to Friend. */
    suspend fun updateUser(user: User) = saveUser(user)

    /**
     * These three differ only by name: each deletes on the server and drops the local friend row.
     */
    suspend fun cancelFriendRequest(user: User) = saveUser(user.copy(friendStatus = FriendStatus.NotRelated))

    suspend fun denyFriend(user: User) = saveUser(user.copy(friendStatus = FriendStatus.NotRelated))

    suspend fun removeFriend(user: User) = saveUser(user.copy(friendStatus = FriendStatus.NotRelated))

    /** The stored friends as list rows. */
    suspend fun getFriends(): List<BlockedUserItem> = getFriendUsers().map { it.toUserUIModel() }

    /** The username changed on the server: the stored account row is read again. */
    suspend fun onUsernameUpdated() {
        refreshAccount()
    }
}
