/*
 * Compose UI for the login account setting screen: a scrollable, horizontally centred column
 * stacks an icon, a bold heading, a description and an attention text, separated by fixed spacers,
 * and ends with a text link. The link's click passes straight from onClickLinkButton into
 * LoginAccountButton, so the caller owns whatever the tap triggers. Neither composable holds state
 * of its own beyond the remembered scroll position.
 */
package app.ui.loginaccountsetting

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import mu.cluster.app.R
import app.report.AppColors

/**
 * Draws a link-coloured, centred Text and makes its whole bounds the tap target, calling onClick
 * directly on each tap.
 */
@Composable
internal fun LoginAccountButton(
    onClick: () -> Unit
) {
    Text(
        text = stringResource(R.string.login_account_button),
        modifier = Modifier
            .clickable(onClick = onClick),
        color = AppColors.linkText,
        fontSize = 16.sp,
        fontWeight = FontWeight.Normal,
        textAlign = TextAlign.Center
    )
}

@Composable
internal fun LoginAccountSettingScreen(
    modifier: Modifier = Modifier,
    onClickLinkButton: () -> Unit,
) {
    // Order matters: verticalScroll comes before padding, so the 16dp horizontal inset applies to
    // the content inside the scroll container, while fillMaxSize gives that container the full
    // available space.
    Column(
        modifier = modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .padding(horizontal = 16.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        Spacer(modifier = Modifier.height(24.dp))

        // With contentDescription set to null, accessibility services treat the icon as decorative
        // and skip it.
        Image(
            painter = painterResource(R.drawable.ic_connect_color_large),
            contentDescription = null,
            modifier = Modifier.height(96.dp)
        )

        Spacer(modifier = Modifier.height(40.dp))

        Text(
            text = stringResource(R.string.login_account_setting_heading),
            color = AppColors.bodyText,
            fontSize = 16.sp,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center
        )

        Spacer(modifier = Modifier.height(32.dp))

        // The description and attention texts align to the start edge, unlike the centred heading,
        // so their multi-line paragraphs keep a straight leading margin.
        Text(
            text = stringResource(R.string.login_account_setting_description),
            color = AppColors.bodyText,
            fontSize = 14.sp,
            fontWeight = FontWeight.Normal,
            textAlign = TextAlign.Start
        )

        Spacer(modifier = Modifier.height(24.dp))

        Text(
            text = stringResource(R.string.login_account_setting_attention),
            color = AppColors.bodyText,
            fontSize = 14.sp,
            fontWeight = FontWeight.Normal,
            textAlign = TextAlign.Start
        )

        Spacer(modifier = Modifier.height(40.dp))

        LoginAccountButton(onClick = onClickLinkButton)
    }
}
