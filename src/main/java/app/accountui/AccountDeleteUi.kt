/*
 * Builds the first account-deletion screen: a scrollable column with a width-constrained
 * explanatory block, four help links and a continue button. AccountDeleteScreen composes the other
 * three functions and only forwards clicks. Each link reports its AccountDeleteViewModel.HelpTopic
 * through onClickLink, and the button calls onClickContinue, so navigation and any state stay with
 * the caller.
 */
package app.accountui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ButtonDefaults
import app.report.AppColors
import app.report.ClusterButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.foundation.BorderStroke
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.material.Text
import mu.cluster.app.R
import app.report.ConstrainedContent as PortraitWidthSizeBox
import mu.cluster.app.ui.accountdelete.AccountDeleteViewModel

@Composable
fun AccountDeletePreview() {
    // The body shown comes from showHelpContent; this function only limits its width through the
    // aliased ConstrainedContent.
    PortraitWidthSizeBox(content = showHelpContent)
}

@Composable
fun ContinueButton(onClick: () -> Unit) {
    val borderColor = AppColors.ButtonBorder
    PortraitWidthSizeBox {
        // fillMaxWidth here fills the width that the surrounding PortraitWidthSizeBox allows, not
        // the whole screen. The 15.5 dp top and bottom padding sets the button height around
        // continueDeleteContent.
        ClusterButton(
            onClick = { onClick() },
            contentPadding = PaddingValues(16.dp, 15.5.dp, 16.dp, 15.5.dp),
            modifier = Modifier.fillMaxWidth(),
            colors = ButtonDefaults.buttonColors(
                containerColor = AppColors.ButtonBackground,
                contentColor = AppColors.ButtonContent,
            ),
            border = BorderStroke(1.dp, borderColor),
            content = continueDeleteContent
        )
    }
}

@Composable
fun AccountDeleteScreen(
    modifier: Modifier = Modifier,
    onClickLink: (AccountDeleteViewModel.HelpTopic) -> Unit,
    onClickContinue: () -> Unit,
) {
    Column(
        modifier = modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .padding(horizontal = 16.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Spacer(Modifier.height(60.dp))
        AccountDeletePreview()

        Spacer(Modifier.height(32.dp))
        // The inner column wraps its content, so the outer column centers the link block as a
        // whole while Start keeps each link line left-aligned within it.
        Column(horizontalAlignment = Alignment.Start) {
            // Each link passes a fixed HelpTopic, so the order of these calls sets only the visual
            // order, not which topic a line reports.
            HelpLink(stringResource(id = R.string.leave_help_id)) {
                onClickLink(AccountDeleteViewModel.HelpTopic.HelpId)
            }
            HelpLink(stringResource(id = R.string.leave_help_event)) {
                onClickLink(AccountDeleteViewModel.HelpTopic.HelpEvent)
            }
            HelpLink(stringResource(id = R.string.leave_help_world)) {
                onClickLink(AccountDeleteViewModel.HelpTopic.HelpWorld)
            }
            HelpLink(stringResource(id = R.string.leave_help_etc)) {
                onClickLink(AccountDeleteViewModel.HelpTopic.HelpEtc)
            }
        }
        Spacer(Modifier.height(32.dp))

        ContinueButton(onClick = { onClickContinue() })
    }
}

@Composable
fun HelpLink(text: String, onClick: () -> Unit) {
    // The label gets a fixed prefix character. The clickable area is only the text itself, because
    // no size modifier widens it.
    Text(
        modifier = Modifier.clickable(onClick = { onClick() }),
        text = "\u30fb$text",
        color = AppColors.LinkText,
        fontSize = 14.sp,
        fontWeight = FontWeight.Medium,
        lineHeight = 20.sp
    )
}
