package mu.cluster.app.ui.startup

/**
 * Second gate of startup, run on every start. The POST_NOTIFICATIONS permission is asked by the
 * main screen, so startup only marks that check as done; once the force-update check is done too,
 * the state turns Finished and routing starts.
 */
fun StartupStartCoroutine(viewModel: StartupViewModel) {
    // Only marks the notification check done; nothing is asked here.
    viewModel.donePostNotificationPermission()
}
