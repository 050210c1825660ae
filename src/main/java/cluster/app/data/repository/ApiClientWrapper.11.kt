package cluster.app.data.repository

import account.AccountState
import crashlytics.ClusterCrashlytics
import app.data.dao.SessionStore
import network.ApiClient

/*
 * The other authorization this class was written with: "Token <apiToken>" from
 * AccountState.apiTokenValue. ApiClientWrapper.kt sends the Firebase ID token as "Bearer" instead
 * (see its bearerToken), so this part stays out of the build; Config and LoginState exist nowhere.
 */
class ApiClientWrapper (
	val apiClient: ApiClient,
	val sessionStore: SessionStore,
	val tokenStore: ClusterCrashlytics,
	val accountState: AccountState,
) {
	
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
