package foreground

/**
 * Where a received push goes while the app runs: shown in the app, dropped, or left to the
 * system as a remote push.
 */
sealed interface ForegroundState

/** The app is in front: the notification is shown in the app. */
data object ForegroundResult : ForegroundState

/** Another app process is in front outside picture-in-picture: the notification is dropped. */
data object ForegroundResultAlt : ForegroundState

/** The app is not in front: the system shows the remote push. */
data object ForegroundUnknown : ForegroundState
