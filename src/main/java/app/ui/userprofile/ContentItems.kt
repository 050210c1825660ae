/*
 * Adds full-height pages to a lazy list: a header page with an image and a caption, and an action
 * page with an image, a title, a subtitle and a small button. Both look up their resource ids
 * during composition and use the content background. Both place a 148dp fitted image at the top,
 * centred.
 */
package app.ui.userprofile

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.Image
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.report.ButtonSize
import app.report.ButtonStyle
import app.report.StyledSizedButton
import app.report.AppColors

/**
 * Draws one image above a 12sp caption in the secondary colour. imageRes must be a drawable id and
 * titleRes a string id, or the lookup fails during composition.
 */
fun LazyListScope.addHeaderItem(
	imageRes: Int,
	titleRes: Int
) {
	item {
		// fillParentMaxHeight makes the item as tall as the list's viewport, so each call adds one
		// screen-sized page. The padding comes after the background, so the colour still runs edge
		// to edge.
		Column(
			modifier = Modifier
				.fillMaxWidth()
				.fillParentMaxHeight()
				.background(AppColors.contentBackground, RectangleShape)
				.padding(horizontal = 16.dp, vertical = 24.dp),
			horizontalAlignment = Alignment.CenterHorizontally,
			verticalArrangement = Arrangement.Top,
			content = {
				Image(
					painter = painterResource(imageRes),
					contentDescription = "",
					modifier = Modifier
						.size(148.dp),
					contentScale = ContentScale.Fit
				)
				Spacer(modifier = Modifier.size(10.dp))
				Text(
					text = stringResource(titleRes),
					color = AppColors.textSecondary,
					fontSize = 12.sp
				)
			}
		)
	}
}

/**
 * Uses the same page shape as the header, with a bold title, a medium subtitle and a small button
 * styled by buttonStyle that calls onClickButton.
 */
fun LazyListScope.addButtonItem(
	imageRes: Int,
	titleRes: Int,
	subtitleRes: Int,
	buttonTextRes: Int,
	buttonStyle: ButtonStyle,
	onClickButton: () -> Unit
) {
	item {
		// There is no padding modifier here: a leading Spacer gives the 24dp top gap, and there is
		// no horizontal inset, unlike the header page.
		Column(
			modifier = Modifier
				.fillMaxWidth()
				.fillParentMaxHeight()
				.background(AppColors.contentBackground, RectangleShape),
			horizontalAlignment = Alignment.CenterHorizontally,
			verticalArrangement = Arrangement.Top,
			content = {
				Spacer(modifier = Modifier.size(24.dp))
				Image(
					painter = painterResource(imageRes),
					contentDescription = "",
					modifier = Modifier
						.size(148.dp),
					contentScale = ContentScale.Fit
				)
				Spacer(modifier = Modifier.size(8.dp))
				Text(
					text = stringResource(titleRes),
					color = AppColors.textPrimary,
					fontSize = 14.sp,
					fontWeight = FontWeight.Bold
				)
				Spacer(modifier = Modifier.size(10.dp))
				Text(
					text = stringResource(subtitleRes),
					color = AppColors.textSecondary,
					fontSize = 14.sp,
					fontWeight = FontWeight.Medium,

					)
				Spacer(modifier = Modifier.size(10.dp))
				StyledSizedButton(
					style = buttonStyle,
					size = ButtonSize.SMALL,
					onClick = onClickButton,
					text = stringResource(buttonTextRes),
				)

			}
		)
	}
}
