/*
 * Draws the bold 14sp world-name label from a string resource. Through WidthChangeListener, it
 * writes the label's vertical position in the root into widthState whenever it is positioned.
 * LayoutChangeHandler uses that value as its scroll target when given the same state.
 */
package app.jaltavex.ui

import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.sp
import app.report.AppColors
import mu.cluster.app.R
import androidx.compose.ui.text.font.FontWeight as z_2

class WorldNameLabel(
	private val widthState: MutableState<Float>) : @Composable (BoxScope) -> Unit {

	@Composable override fun invoke(boxScope: BoxScope) {
		// Remembered, so the same listener instance is kept across recompositions.
		val listener = remember { WidthChangeListener(widthState) }
		val modifier = Modifier.onGloballyPositioned(listener)
		val stringResource = stringResource(R.string.label_world_name)
		val fontWeight = z_2.W700
		val fontSize = 14.sp
		val color = AppColors.TextPrimary
		Text(
			text = stringResource,
			modifier = modifier,
			color = color,
			fontSize = fontSize,
			fontWeight = fontWeight)
	}
}
