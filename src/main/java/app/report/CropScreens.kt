/*
 * Supplies reusable composable slot lambdas for a top app bar: a back-arrow button that forwards
 * clicks to a given callback, MoreVert action buttons in default or tinted colors, and empty row
 * content. The public lambdas wrap private composables and pass the current composer with a
 * changed mask of 0. The button lambdas use other slots from this object as their icon content.
 */
package app.report

import androidx.compose.foundation.layout.RowScope as y1_2
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer

/**
 * Composable lambda instances used by the cluster app bar.
 */
object CropScreens {
    /**
     * Renders NavigationBackBarContent, an IconButton whose icon is backIconSlot and whose click
     * calls the function passed in.
     */
    val titleSlot: @Composable (() -> Unit) -> Unit = { NavigationBackBarContent(it, currentComposer, 0) }

    /**
     * Draws the auto-mirrored back arrow, which flips in right-to-left layouts.
     */
    val backIconSlot: @Composable () -> Unit = { TitleTextContent(currentComposer, 0) }

    /**
     * Emits nothing, so a bar can take row content here without adding items.
     */
    val actionsSlot: @Composable y1_2.() -> Unit = { EmptyTopBarContent(this, currentComposer, 0) }

    val subtitleSlot: @Composable y1_2.() -> Unit = { EmptyBottomBarContent(this, currentComposer, 0) }

    val hintSlot: @Composable () -> Unit = { HintTextContent(currentComposer, 0) }

    val emptySlot: @Composable () -> Unit = { SubtitleTextContent(currentComposer, 0) }

    /**
     * changed is fixed at 0, and 0 and 0b1010001 is 0, not 16, so the skip branch is never taken
     * and the button is always composed.
     */
    val CropTopBarContent: @Composable y1_2.() -> Unit = { val composer = currentComposer; val changed = 0
        if ((changed and 0b1010001) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // EmptyAction handles the click; the icon is the actionIconTint MoreVert drawn by
            // emptySlot.
            IconButton(EmptyAction, content = emptySlot)
        }
    }

    val HintTopBarContent: @Composable y1_2.() -> Unit = { val composer = currentComposer; val changed = 0
        if ((changed and 0b1010001) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Same button, using the hintIconTint icon from hintSlot.
            IconButton(EmptyAction, content = hintSlot)
        }
    }

    val DefaultIconContent: @Composable () -> Unit = { val composer = currentComposer; val changed = 0
        if ((changed and 0b1011) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Untinted MoreVert with no content description.
            Icon(Icons.Filled.MoreVert, null)
        }
    }

    @Composable private fun EmptyTopBarContent(scope: y1_2, composer: Composer, changed: Int) {
        if ((changed and 0b1010001) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        }
    }

    @Composable private fun EmptyBottomBarContent(scope: y1_2, composer: Composer, changed: Int) {
        if ((changed and 0b1010001) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        }
    }

    @Composable private fun NavigationBackBarContent(onClickNavigationArrowBack: () -> Unit, composer: Composer, changed: Int) {
        var dirty = changed
        // Marks the callback as changed or unchanged when the caller left it undecided.
        if ((dirty and 0b1110) == 0) {
            dirty = dirty or if (composer.changedInstance(onClickNavigationArrowBack)) 4 else 2
        }
        // With dirty = 2 or 4 the masked value is 2 or 4, never 18, so this call never skips.
        if ((dirty and 0b1011011) == 18 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            composer.startReplaceableGroup(1176998230)
            // Only a changed callback (4) forces a new click lambda; otherwise the remembered one
            // is reused, which keeps IconButton's onClick stable across recompositions.
            val invalid = (dirty and 0b1110) == 4
            var onClick = composer.rememberedValue()
            if (invalid || onClick === Composer.Empty) {
                onClick = { onClickNavigationArrowBack() }
                composer.updateRememberedValue(onClick)
            }
            composer.endReplaceableGroup()
            IconButton(onClick as () -> Unit, content = backIconSlot)
        }
    }

    @Composable private fun TitleTextContent(composer: Composer, changed: Int) {
        if ((changed and 0b1011) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            Icon(Icons.AutoMirrored.Filled.ArrowBack, null)
        }
    }

    @Composable private fun SubtitleTextContent(composer: Composer, changed: Int) {
        if ((changed and 0b1011) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            Icon(Icons.Filled.MoreVert, null, tint = AppColors.actionIconTint)
        }
    }

    @Composable private fun HintTextContent(composer: Composer, changed: Int) {
        if ((changed and 0b1011) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            Icon(Icons.Filled.MoreVert, null, tint = AppColors.hintIconTint)
        }
    }
}
