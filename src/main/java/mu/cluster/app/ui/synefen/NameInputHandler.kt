/*
 * Stores each name input in the editing values, removing every newline first so pasted multi-line
 * text stays a single-line name.
 */
package mu.cluster.app.ui.synefen

import kotlinx.coroutines.flow.update

internal class NameInputHandler(
    private val viewModel: SyneFenViewModel,
) : (String) -> Unit {

    override fun invoke(name: String) {
        viewModel.mutableState.update {
            it.copy(
                editingValues = it.editingValues.copy(
                    name = name.replace("\n", ""),
                ),
            )
        }
    }
}
