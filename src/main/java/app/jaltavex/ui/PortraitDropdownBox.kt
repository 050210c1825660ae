/*
 * Draws the closed dropdown field and hosts the ClusterDropdownMenu whose items come from
 * ClusterDropdownContent. The field is a full-width bordered row, 44 dp high, showing the current
 * category's label and a dropdown icon. The shared expandedState ties the parts together: the
 * row's click action and the menu's dismiss action are both built from it, and its value decides
 * whether the menu is shown. Context, onSelect and menuData pass through unchanged to the menu
 * content.
 */
package app.jaltavex.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.report.AppColors
import app.report.ClusterDropdownMenu
import kotlin.jvm.internal.Lambda
import mu.cluster.app.R
import cluster.app.ui.worldcraftpublish.PublishState as EditorState

class PortraitDropdownBox(
    val context: Context,
    val expandedState: MutableState<Boolean>,
    val onSelect: (String) -> Unit,
    val menuData: EditorState.Edit,
) : @Composable (BoxScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    @Composable override fun invoke(scope: BoxScope) {
        // The composer and changed flags the decompiled body reads: no flags are passed in, so the
        // body is never skipped by this check.
        val composer = currentComposer
        val changed = 0
        // With changed fixed at 0, changed and 0x51 is 0 and never 0x10, so this branch is never
        // taken and the body always runs.
        if ((changed and 0x51) == 0x10 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Border and height come before clickable and padding comes after it, so the whole 44
            // dp bordered area responds to taps while only the content is inset 16 dp from the
            // start.
            val boxModifier = Modifier.fillMaxWidth()
                .border(1.dp, AppColors.border, RoundedCornerShape(8.dp))
                .height(44.dp)
            composer.startReplaceableGroup(231038378)
            var expandLambda = composer.rememberedValue()
            val expanded = this.expandedState
            // The slot is filled only on the first composition. With no key, later passes keep
            // that first action even if a different expandedState instance arrives.
            if (expandLambda === Composer.Empty) {
                expandLambda = SetFlagTrueAction(expanded)
                composer.updateRememberedValue(expandLambda)
            }
            composer.endReplaceableGroup()
            // Tapping the box opens the menu.
            val rowModifier = boxModifier
                .clickable(onClick = expandLambda as () -> Unit)
                .padding(start = 16.dp)
            Row(
                modifier = rowModifier,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Weight 1 lets the label take all the leftover width, which pushes the icon to
                // the end of the row.
                Text(
                    text = getCategoryLabel(context, menuData.category),
                    modifier = Modifier.weight(1f),
                    color = androidx.compose.ui.graphics.Color.White,
                    fontSize = 14.sp,
                    fontWeight = androidx.compose.ui.text.font.FontWeight.W300,
                )
                Image(
                    painter = painterResource(R.drawable.ic_drop_down_outlined),
                    contentDescription = null,
                    modifier = Modifier.size(16.dp),
                    colorFilter = ColorFilter.tint(AppColors.icon),
                )
                // Reading the value during composition makes any change to expandedState recompose
                // this row and the menu.
                val isExpanded = expanded.value
                composer.startReplaceableGroup(-864298003)
                var dismissLambda = composer.rememberedValue()
                if (dismissLambda === Composer.Empty) {
                    dismissLambda = SetFlagFalseAction(expanded)
                    composer.updateRememberedValue(dismissLambda)
                }
                composer.endReplaceableGroup()
                // A new content object is built on each pass and given the same expanded state
                // that drives isExpanded.
                ClusterDropdownMenu(
                    isExpanded,
                    dismissLambda as () -> Unit,
                    content = (
                        ClusterDropdownContent(
                            this@PortraitDropdownBox.context,
                            expanded,
                            this@PortraitDropdownBox.onSelect,
                            this@PortraitDropdownBox.menuData,
                        )
                    ),
                )
            }
        }
    }
}
