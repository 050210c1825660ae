/*
 * Emits the exit action it was built with to the view model's action stream.
 */
package mu.cluster.app.ui.worldedit

public class TransitionToAction(private val model: WorldEditViewModel,
        private val action: WorldEditViewModel.ExitAction) {
    suspend fun invoke() {
        this.model.mutableActions.emit(this.action)
    }
}
