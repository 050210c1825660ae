/*
 * Draws the filled certified drawable as a decorative, tinted icon with no content description.
 */
package app.report

import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import mu.cluster.app.R

@Composable
fun CertifiedIcon(size: Float = 14f) {
	Icon(
		painter = painterResource(R.drawable.ic_certified_filled),
		contentDescription = null,
		modifier = Modifier.size(size.dp),
		tint = AppColors.tint,
	)
}
