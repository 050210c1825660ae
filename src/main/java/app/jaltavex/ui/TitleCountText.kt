/*
 * Draws the name's character counter as 12sp light right-aligned text. It is coloured as an error
 * when the edit state marks the name invalid.
 */
package app.jaltavex.ui

import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.ui.Modifier
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import app.report.AppColors
import cluster.app.ui.worldcraftpublish.PublishState
import androidx.compose.ui.text.font.FontWeight as z_2
import kotlin.jvm.functions.Function3

class TitleCountText(
	private val state: PublishState.Edit) {

	@Composable operator fun invoke(boxScope: BoxScope) {
		// Shows the current length over the limit. For example, a 12-character name with
		// nameMaxLength 40 gives 12/40.
		val text = state.name.length.toString() + "/" + state.nameMaxLength
		val fontWeight = z_2.W300
		val fontSize = 12.sp
		// The flag alone picks the colour, and the count is not checked here.
		val color = if (state.isNameInvalid) AppColors.Error else AppColors.TextSecondary
		Text(
			text = text,
			modifier = Modifier,
			color = color,
			fontSize = fontSize,
			fontWeight = fontWeight,
			textAlign = TextAlign.End)
	}
}
