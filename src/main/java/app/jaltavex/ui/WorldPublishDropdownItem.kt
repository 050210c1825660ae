/*
 * Lazy-list item that places PortraitDropdownBox inside PortraitWidthSizeBox and passes its
 * context, expanded state, selection callback and menu data on unchanged.
 */
package app.jaltavex.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import android.content.Context
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.composableLambda
import app.report.ConstrainedContent as PortraitWidthSizeBox
import kotlin.jvm.internal.Lambda
import cluster.app.ui.worldcraftpublish.PublishState as EditorState

class WorldPublishDropdownItem(
    val context: Context,
    val expandedState: MutableState<Boolean>,
    val onSelect: (String) -> Unit,
    val menuData: EditorState.Edit,
) {
    @Composable operator fun invoke(scope: LazyItemScope) {
        // The composer and changed flags the decompiled body reads: no flags are passed in, so the
        // body is never skipped by this check.
        val composer = currentComposer
        val changed = 0
        val changedMask = changed and 0x51
        val equalToExpected = changedMask == 0x10
        // changed is 0, so changedMask is 0 and never equals 0x10. The condition is therefore
        // always true and skipToGroupEnd is never reached.
        if (!equalToExpected || !composer.skipping) {
            PortraitWidthSizeBox {
                    // A fresh box is built on each recomposition and invoked at once with this
                    // lambda's receiver, which the box's BoxScope parameter requires to be a
                    // BoxScope.
                    PortraitDropdownBox(
                        this@WorldPublishDropdownItem.context,
                        this@WorldPublishDropdownItem.expandedState,
                        this@WorldPublishDropdownItem.onSelect,
                        this@WorldPublishDropdownItem.menuData,
                    )(this)
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
