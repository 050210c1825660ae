/*
 * Fills an open dropdown menu with one item per category in menuData, as the content that
 * PortraitDropdownBox hands to ClusterDropdownMenu. Each item gets a label built from the context
 * and its category, plus a click action that is remembered across recompositions.
 */
package app.jaltavex.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import android.content.Context
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.composableLambda
import kotlin.jvm.internal.Lambda
import cluster.app.ui.worldcraftpublish.PublishState as EditorState

class ClusterDropdownContent(
    val context: Context,
    val expandedState: MutableState<Boolean>,
    val onSelect: (String) -> Unit,
    val menuData: EditorState.Edit,
) : @Composable (ColumnScope) -> Unit {
    @Composable override fun invoke(scope: ColumnScope) {
        // The composer and changed flags the decompiled body reads: no flags are passed in, so the
        // body is never skipped by this check.
        val composer = currentComposer
        val changed = 0
        val markerChanged = changed and 0x51
        val markersEqual = markerChanged == 0x10
        if (!markersEqual || !composer.skipping) {
            val menuData = this.menuData
            val onSelect = this.onSelect
            val context = this.context
            val expandedState = this.expandedState
            // An empty category list adds no items, so the menu opens blank.
            for (category in menuData.categories) {
                // build label for this category
                val labelText = (
                    ContextTextLambda(context, category)
                )
                composer.startReplaceableGroup(-439249784)
                // Using or instead of || makes both checks run, so each one records its current
                // value in the slot table for the next comparison.
                val clickKey = composer.changedInstance(onSelect) or composer.changed(category)
                val existing = composer.rememberedValue()
                // On the first pass existing is Composer.Empty, so a new action is stored. A later
                // pass with the same onSelect instance and the same category reuses that action.
                val needsCreate = clickKey || existing === Composer.Empty
                @Suppress("UNCHECKED_CAST")
                val clickBlock = if (needsCreate) {
                    val created = SubmitStringAction(onSelect, category, expandedState)
                    composer.updateRememberedValue(created)
                    created
                } else {
                    existing as () -> Unit
                }
                composer.endReplaceableGroup()
                // The click action here is built from onSelect, this category and expandedState.
                DropdownMenuItem(text = labelText, onClick = clickBlock)
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
