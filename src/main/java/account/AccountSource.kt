package account

/**
 * The account source the app's DI hands to ApiClientWrapper and the repositories
 * (ApplicationProvider.provideAccountSource); the wrapper exposes it as its AccountState.
 */
interface AccountSource : AccountState
