package cluster.app.data.repository

import android.os.Build
import account.AccountState
import app.api.AccountApi2
import app.api.ApiTokenApi
import app.api.CraftApi
import app.api.LoginApi
import app.api.MessageThreadApi
import crashlytics.ClusterCrashlytics
import app.data.dao.SessionStore
import mu.cluster.api.models.DeleteMeUserPayload
import mu.cluster.api.models.EmptyResponse
import mu.cluster.api.models.MessageCreateResponse
import mu.cluster.api.models.MessageThreadsUnreadCountResponse
import mu.cluster.api.models.MessagesResponse
import mu.cluster.api.models.PostApiTokenPayload
import mu.cluster.api.models.PostLoginPayload
import mu.cluster.api.models.PostMessageMessagePayload
import mu.cluster.api.models.TokenPostResponse
import mu.cluster.api.models.UserPrivateResponse
import mu.cluster.app.model.Result
import network.ApiClient

/**
 * Each call builds its service with apiClient.create and sends the same fixed version headers. A
 * version bump must update every method.
 */
class ApiClientWrapper (
	val apiClient: ApiClient,
	val sessionStore: SessionStore,
	val tokenStore: ClusterCrashlytics,
	val accountState: AccountState,
) {
	
	// region Utility
	
	object DeviceInfo {
		fun getDeviceModel(): String {
			// The Elvis fallback covers a null MODEL, so the platform header always gets a
			// non-null value.
			return Build.MODEL ?: "UNKNOWN_DEVICE"
		}
		
		fun getOsVersion(): String {
			// The user-visible release string, for example "14", not the numeric SDK level.
			return Build.VERSION.RELEASE
		}
	}
	
	// endregion Utility
	
	// region API Token
	
	suspend fun createToken(payload: PostApiTokenPayload): Result<TokenPostResponse> {
		// The token request itself also goes through bearerToken, so with no cached token it
		// carries INVALID_TOKEN and marks the account logged out.
		val apiService = apiClient.create(ApiTokenApi::class.java)
		return ResponseMapper.toResult(
			apiService.createApiToken(
				apiVersion = "2.112.2402131252",
				platform = DeviceInfo.getDeviceModel(),
				userAgent = "Android",
				postApiTokenRequestPayload = payload,
				userId = "",
				authorization = bearerToken(""),
				appVersion = "",
				appVersionCode = "83684",
				platformVersion = DeviceInfo.getOsVersion(),
			)
		)
	}
	
	// endregion API Token
	
	// region Notifications
	
	suspend fun getMessageThreadsUnreadCount(): Result<MessageThreadsUnreadCountResponse> {
		val apiService = apiClient.create(MessageThreadApi::class.java)
		return ResponseMapper.toResult(
			apiService.getUnreadCount(
				apiVersion = "2.112.2402131252",
				platform = DeviceInfo.getDeviceModel(),
				userAgent = "Android",
				userId = "",
				authorization = bearerToken(""),
				appVersion = "",
				appVersionCode = "83684",
				platformVersion = DeviceInfo.getOsVersion(),
			)
		)
	}
	
	// endregion Notifications
	
	// region Login
	
	suspend fun postLogin(payload: PostLoginPayload): Result<UserPrivateResponse> {
		val apiService = apiClient.create(LoginApi::class.java)
		return ResponseMapper.toResult(
			apiService.postLogin(
				apiVersion = "2.112.2402131252",
				platform = DeviceInfo.getDeviceModel(),
				userAgent = "Android",
				postLoginRequestPayload = payload,
				userId = "",
				authorization = bearerToken(""),
				appVersion = "",
				appVersionCode = "83684",
				platformVersion = DeviceInfo.getOsVersion(),
			)
		)
	}
	
	// endregion Login
	
	// region Account
	
	suspend fun deleteAccount(): Result<EmptyResponse> {
		val apiService = apiClient.create(AccountApi2::class.java)
		// DeleteMeUserPayload is sent with its defaults. Callers cannot add fields through this
		// method.
		return ResponseMapper.toResult(
			apiService.deleteAccount(
				apiVersion = "2.112.2402131252",
				platform = DeviceInfo.getDeviceModel(),
				userAgent = "Android",
				deleteMeUserRequestPayload = DeleteMeUserPayload(),
				userId = "",
				authorization = bearerToken(""),
				appVersion = "",
				appVersionCode = "83684",
				platformVersion = DeviceInfo.getOsVersion(),
			)
		)
	}
	
	// endregion Account
	
	// region Message Threads
	
	suspend fun getMessages(
		threadId: String,
		beforeTimestamp: Int,
		cursor: String,
	): Result<MessagesResponse> {
		// beforeTimestamp and cursor are forwarded unchanged. Any paging rule, such as what an
		// empty cursor means, is left to the server.
		val apiService = apiClient.create(MessageThreadApi::class.java)
		return ResponseMapper.toResult(
			apiService.listMessages(
				id = threadId,
				apiVersion = "2.112.2402131252",
				platform = DeviceInfo.getDeviceModel(),
				userAgent = "Android",
				beforeTime = beforeTimestamp,
				cursor = cursor,
				userId = "",
				authorization = bearerToken(""),
				appVersion = "",
				appVersionCode = "83684",
				platformVersion = DeviceInfo.getOsVersion(),
			)
		)
	}
	
	suspend fun postMessage(
		threadId: String,
		message: String,
	): Result<MessageCreateResponse> {
		val apiService = apiClient.create(MessageThreadApi::class.java)
		// The message text is wrapped as is, with no trimming or empty check here.
		return ResponseMapper.toResult(
			apiService.postMessage(
				id = threadId,
				apiVersion = "2.112.2402131252",
				platform = DeviceInfo.getDeviceModel(),
				userAgent = "Android",
				postMessageMessageRequestPayload = PostMessageMessagePayload(message),
				userId = "",
				authorization = bearerToken(""),
				appVersion = "",
				appVersionCode = "83684",
				platformVersion = DeviceInfo.getOsVersion(),
			)
		)
	}
	
	// endregion Message Threads
	
	// region Crafts
	
	suspend fun deleteCraft(
		craftId: String,
	): Result<EmptyResponse> {
		val apiService = apiClient.create(CraftApi::class.java)
		return ResponseMapper.toResult(
			apiService.deleteCraft(
				id = craftId,
				apiVersion = "2.112.2402131252",
				platform = DeviceInfo.getDeviceModel(),
				userAgent = "Android",
				userId = "",
				authorization = bearerToken(""),
				appVersion = "",
				appVersionCode = "83684",
				platformVersion = DeviceInfo.getOsVersion(),
			)
		)
	}
	
	// endregion Crafts
	
	// region Token
	
	suspend fun bearerToken(authorizationToken: String): String {
		// A match with Config.DEBUG_TOKEN is returned as is, with no "Token " prefix, and is
		// reported as a non-fatal exception so its use shows up in crash reports.
		if (authorizationToken == Config.DEBUG_TOKEN) {
			tokenStore.recordException(
				RuntimeException("Using DEBUG_TOKEN for request!")
			)
			return authorizationToken
		}
		
		// A null or blank cached token yields INVALID_TOKEN, not an exception, so the request
		// still goes out and the server decides how to reject it.
		return apiToken()?.let { return "Token $it" } ?: Config.INVALID_TOKEN
	}
	
	/**
	 * Returns the cached token only when it is non-blank. Every miss also switches the login state
	 * to logged out, so each unauthenticated call repeats that state change.
	 */
	private suspend fun apiToken(): String? {
		// Cached token
		val cached = accountState.apiTokenValue.normalize()
		if (cached != null) return cached
		
		// Fallback to Logged Out State
		updateLoginState(LoginState.LoggedOut())
		return null
	}
	
	private fun updateLoginState(loginStatus: LoginState) {
		accountState.onDidChangeLoginState(loginStatus)
	}
	
	/**
	 * Treats null, empty and whitespace-only strings alike as absent; for example, "  " gives
	 * null.
	 */
	private fun String?.normalize(): String? {
		if (this.isNullOrBlank()) return null
		return this
	}
	
	// endregion Token
}
