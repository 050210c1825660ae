/*
 * run() pushes one navigation event into the view model's navigationChannel.
 */
package mu.cluster.app.ui.settings

class TransitionToJob(
    private val model: OthersSettingsViewModel,
    private val action: OthersSettingsViewModel.Event,
) {

    suspend fun run() {
        model.navigationChannel.emit(action)
    }
}
