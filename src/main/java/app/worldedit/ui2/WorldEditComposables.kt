/*
 * Holds ready-made composable lambdas for a world editing form: fixed-height spacers for lazy list
 * items, one grey placeholder text, and bold white section labels for world name, category,
 * description and publishing settings. Because they are vals on an object, every caller gets the
 * same lambda instance rather than building a new one at each call site.
 */
package app.worldedit.ui2

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.report.EventColors
import mu.cluster.app.R

object WorldEditComposables {
    /**
     * The spacers have a LazyItemScope receiver, so they can be passed straight in as lazy list
     * item content.
     */
    val spacer24Lambda: @Composable LazyItemScope.() -> Unit = {
        Spacer(Modifier.height(24.dp))
    }

    /**
     * Has no receiver, unlike the labels, and uses the placeholder colour at normal weight rather
     * than bold.
     */
    val introducePlaceholderLambda: @Composable () -> Unit = {
        Text(
            stringResource(R.string.form_placeholder_introduce_world),
            color = EventColors.PlaceholderText,
            fontSize = 14.sp,
            fontWeight = FontWeight.Normal,
        )
    }

    /**
     * The labels have a BoxScope receiver, so they can only be called inside a Box content block.
     * All of them share 14 sp bold text in TextWhite.
     */
    val worldNameLambda: @Composable BoxScope.() -> Unit = {
        Text(
            stringResource(R.string.label_world_name),
            color = EventColors.TextWhite,
            fontSize = 14.sp,
            fontWeight = FontWeight.Bold,
        )
    }

    val spacer8Lambda: @Composable LazyItemScope.() -> Unit = {
        Spacer(Modifier.height(8.dp))
    }

    val categoryLambda: @Composable BoxScope.() -> Unit = {
        Text(
            stringResource(R.string.label_category),
            color = EventColors.TextWhite,
            fontSize = 14.sp,
            fontWeight = FontWeight.Bold,
        )
    }

    /**
     * Draws the same 24 dp gap as spacer24Lambda but is a separate instance.
     */
    val spacer24LargeLambda: @Composable LazyItemScope.() -> Unit = {
        Spacer(Modifier.height(24.dp))
    }

    val worldDescriptionLambda: @Composable BoxScope.() -> Unit = {
        Text(
            stringResource(R.string.world_edit_description_label),
            color = EventColors.TextWhite,
            fontSize = 14.sp,
            fontWeight = FontWeight.Bold,
        )
    }

    /**
     * Draws the same 8 dp gap as spacer8Lambda but is a separate instance.
     */
    val spacer8AltLambda: @Composable LazyItemScope.() -> Unit = {
        Spacer(Modifier.height(8.dp))
    }

    val spacer24AltLambda: @Composable LazyItemScope.() -> Unit = {
        Spacer(Modifier.height(24.dp))
    }

    val publishingSettingsLambda: @Composable BoxScope.() -> Unit = {
        Text(
            stringResource(R.string.label_publishing_settings),
            color = EventColors.TextWhite,
            fontSize = 14.sp,
            fontWeight = FontWeight.Bold,
        )
    }
}
