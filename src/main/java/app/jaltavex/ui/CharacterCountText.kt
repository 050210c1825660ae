/*
 * Draws the description's character counter for an edit state as small, light, right-aligned text.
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

class CharacterCountText(
	private val state: PublishState.Edit) : @Composable (BoxScope) -> Unit {

	@Composable override fun invoke(boxScope: BoxScope) {
		// Shows the current length over the limit. For example, a 37-character description with
		// descriptionMaxLength 200 gives 37/200.
		val text = state.description.length.toString() + "/" + state.descriptionMaxLength
		val fontWeight = z_2.W300
		val fontSize = 12.sp
		// The colour follows the state's isDescriptionInvalid flag alone, and this method never
		// compares the count with the limit itself.
		val color = if (state.isDescriptionInvalid) AppColors.Error else AppColors.TextSecondary
		Text(
			text = text,
			modifier = Modifier,
			color = color,
			fontSize = fontSize,
			fontWeight = fontWeight,
			textAlign = TextAlign.End)
	}
}
