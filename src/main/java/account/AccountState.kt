package account

/**
 * The signed-in account as the API layer sees it. ApiClientWrapper keeps it as its accountState;
 * requests authorize with the Firebase ID token (ApiClientWrapper.bearerToken), so the cached API
 * token here is only read by the older "Token" authorization (ApiClientWrapper.11.kt).
 */
interface AccountState {
    /** The cached API token; null or blank when signed out. */
    val apiTokenValue: String?
}
