/*
 * Shows a generic error panel: a tinted info icon above a bold heading and a normal-weight hint to
 * try again, both read from string resources. ErrorState stacks these in a column centred
 * horizontally, with spacers between them. The column scrolls and is padded for the keyboard and
 * navigation bar. Colours come from AppColors, and the caller chooses whether the panel fills all
 * available space.
 */
package app.report

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import mu.cluster.app.R

@Composable
fun ErrorState(
    modifier: Modifier = Modifier,
    fullWidth: Boolean = true,
) {

    // When fullWidth is false, the caller's modifier is passed through unchanged, so the caller
    // decides the panel's size. The default true adds fillMaxSize before the scroll and insets are
    // applied.
    val m = if(fullWidth) modifier.fillMaxSize() else modifier
    // The caller's modifier is applied once, through m. Scrolling keeps the centred content
    // reachable when the keyboard or a small screen leaves too little height.
    Column(
        modifier = m
            .verticalScroll(rememberScrollState())
            .imePadding()
            .navigationBarsPadding(),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center,
    ) {

        val color = AppColors.iconTint

        // With SrcIn, the tint colour is kept only where the drawable has alpha. The icon's shape
        // survives but its own colours are replaced by iconTint.
        val colorFilter = ColorFilter.tint(color, BlendMode.SrcIn)

        // A null contentDescription makes the icon decorative to accessibility services; the two
        // texts below carry the message.
        Image(
            modifier = Modifier
                .size(54.dp),
            painter = painterResource(id = R.drawable.ic_info_outlined),
            contentDescription = null,
            colorFilter = colorFilter
        )

        Spacer(Modifier.height(16.dp))

        // The heading and the hint share size and colour and differ only in weight; the 16dp and
        // 8dp spacers group the icon apart from the two lines of text.
        Text(text = stringResource(id = R.string.common_error_text),
            color = AppColors.textColor,
            fontWeight = FontWeight.Bold,
            fontSize = 14.sp,
        )

        Spacer(Modifier.height(8.dp))

        Text(
            text = stringResource(id = R.string.common_error_message_try_again),
            color = AppColors.textColor,
            fontWeight = FontWeight.Normal,
            fontSize = 14.sp,
        )
    }
}
