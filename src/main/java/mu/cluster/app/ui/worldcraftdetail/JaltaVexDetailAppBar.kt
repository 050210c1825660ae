/*
 * Draws the detail app bar actions from the UI state. It draws nothing in the error and initial
 * states. For ready content it draws a share button, an overflow button and the dropdown that
 * button opens. The overflow button, the dropdown and CraftMenuContent's entries all read or write
 * one remembered visibility flag.
 */
package mu.cluster.app.ui.worldcraftdetail

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import components.ClusterDropdownMenu
import ui.jaltavex.JaltaVexComposables
import mu.cluster.api.models.CraftDetailResponse.CraftUseType
import mu.cluster.app.ui.worldcraftdetail.JaltaVexDetailState2.ContentIsReady
import mu.cluster.app.ui.worldcraftdetail.JaltaVexDetailState2.ErrorState
import mu.cluster.app.ui.worldcraftdetail.JaltaVexDetailState2.InitState

internal class JaltaVexDetailAppBar(
    private val state: JaltaVexDetailState2,
    private val onBackClick: () -> Unit,
    private val onMoreClick: () -> Unit,
) : @Composable (RowScope) -> Unit {
    @Composable
    override fun invoke(scope: RowScope) {
        with(scope) {
            when (state) {
                ErrorState, InitState -> Unit
                is ContentIsReady -> {

                    val context = LocalContext.current
                    // remember keeps this flag across recompositions while this branch stays
                    // composed, and the flag starts as hidden.
                    val menuVisible = remember { mutableStateOf(false) }
                    // HOME crafts get no share button.
                    if (state.detail.craftUseType != CraftUseType.HOME) {
                        IconButton(
                            onClick = ShareCraftDetailAction(context, state),
                            content = JaltaVexComposables.shareIcon,
                        )
                    }

                    IconButton(
                        onClick = SetVisibleTrueAction(menuVisible),
                        content = JaltaVexComposables.moreVertIcon,
                    )

                    // The arguments are positional: onBackClick fills onDismissMenu, so the report
                    // entry calls it, and onMoreClick fills onDeleteAction, so the delete entry
                    // calls it.
                    ClusterDropdownMenu(
                        visible = menuVisible.value,
                        onDismissRequest = SetVisibleFalseAction(menuVisible),
                        content = CraftMenuContent(onBackClick, state, onMoreClick, menuVisible),
                    )
                }
            }
        }
    }
}
