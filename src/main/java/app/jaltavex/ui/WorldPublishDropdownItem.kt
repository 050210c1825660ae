package app.jaltavex.ui

import android.content.Context
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.composableLambda
import app.report.ConstrainedContent as PortraitWidthSizeBox
import kotlin.jvm.internal.Lambda
import cluster.app.ui.worldcraftpublish.PublishState as EditorState

/**
 * Lazy-list item that wraps the category dropdown in a portrait-width box. All four inputs are
 * passed through unchanged.
 */
class WorldPublishDropdownItem(
    val context: Context,
    val expandedState: MutableState<Boolean>,
    val onSelect: (String) -> Unit,
    val menuData: EditorState.Edit,
) : Lambda<Unit>(3), Function3<LazyItemScope, Composer, Int, Unit> {
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) {
        // Same skip test as the inner dropdown: 0x51 masks the changed flags, and 0x10 means every
        // input is unchanged.
        val changedMask = changed and 0x51
        val equalToExpected = changedMask == 0x10
        if (!equalToExpected || !composer.skipping) {
            PortraitWidthSizeBox(
                composableLambda(
                    composer,
                    1155174119,
                    true,
                    PortraitDropdownBox(
                        this.context,
                        this.expandedState,
                        this.onSelect,
                        this.menuData,
                    ),
                ),
            )
        } else {
            composer.skipToGroupEnd()
        }
    }
}
