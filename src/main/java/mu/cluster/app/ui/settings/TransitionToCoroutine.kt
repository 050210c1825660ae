/*
 * Emits a destination on actionFlow, suspending until emit returns.
 */
package mu.cluster.app.ui.settings

internal suspend fun SettingsViewModel.transitionTo(destination: SettingsViewModel.Destination) {
    actionFlow.emit(value = destination)
}
