/*
 * Builds an email settings screen in Jetpack Compose. EmailSettingContent lays out a padded,
 * scrolling list whose items appear in a fixed order, handing the EmailSetting and the two
 * callbacks to the item builders. The composables below are smaller pieces: a pill-shaped
 * authenticated badge, a text row that can show it, an email field that keeps its own text state
 * and reports each edit, a hint text and a full-width send button.
 */
package app.ui.emailauth

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.account.EmailSetting
import app.report.AppColors
import app.report.FloatClusterButton
import app.report.OutlinedTextField
import mu.cluster.app.R

@Composable
fun EmailSettingContent(modifier: Modifier = Modifier, emailSetting: EmailSetting, onClickSendVerification: () -> Unit, onInputEmailChanged: (String) -> Unit) {
    // Each item receives a content lambda, so the order of these calls is the on-screen order. The
    // spacer item separates the current-email section from the new-email section.
    LazyColumn(modifier = modifier.fillMaxSize().padding(vertical = 8.dp, horizontal = 16.dp)) {
        item(content = EmailAuthItems.authenticatedEmailLabel)
        item(content = EmailAuthFormItem(form = emailSetting))
        item(content = EmailAuthItems.spacer)
        item(content = EmailAuthItems.newEmailLabel)
        item(content = EmailInputItem(form = emailSetting, onValueChange = onInputEmailChanged))
        item(content = SendItem(onSend = onClickSendVerification, form = emailSetting))
    }
}

@Composable
fun AuthenticatedLabel() {
    // RoundedCornerShape(50) means 50 percent corners, which turns the background into a pill.
    // wrapContentSize keeps the badge only as wide as its icon and text.
    Row(
        modifier = Modifier
            .background(color = AppColors.authenticatedBackground, shape = RoundedCornerShape(50))
            .wrapContentSize()
            .padding(horizontal = 8.dp, vertical = 2.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The icon has no content description because the text beside it carries the meaning. The
        // fourth argument is the tint, so icon and text share one accent color.
        Icon(painterResource(id = R.drawable.ic_check_outlined), contentDescription = null, modifier = Modifier.size(24.dp), AppColors.authenticatedAccent)
        Spacer(modifier = Modifier.width(8.dp))
        Text(stringResource(R.string.authenticated_label), fontSize = 12.sp, color = AppColors.authenticatedAccent, maxLines = 1)
    }
}

@Composable
fun WeightedTextRow(text: String, enabled: Boolean) {
    Row(
        modifier = Modifier
            .padding(vertical = 4.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {

        // weight(1f) gives the text all the width the badge leaves, which pushes the badge to the
        // row's end.
        Text(text = text, modifier = Modifier.weight(1f), color = AppColors.textPrimary, fontSize = 14.sp)

        // When enabled is false the row holds only the text.
        if (enabled)
            AuthenticatedLabel()
    }
}

@Composable
fun EmailInputField(text: String, onValueChanged: (String) -> Unit) {
    // Because remember has no key, text seeds the field only on first composition. Later values of
    // text are ignored, and the field shows emailState, which each edit updates.
    var emailState by remember { mutableStateOf(text) }
    OutlinedTextField(
        value = emailState,
        onValueChange = {
            emailState = it
            onValueChanged.invoke(it)
        },
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 8.dp),
        singleLine = true,
        maxLines = 1
    )
}

@Composable
fun HintText(text: String) {
    Text(
        text = text, modifier = Modifier.padding(vertical = 8.dp),
        color = AppColors.textPrimary, fontSize = 18.sp,
        fontWeight = FontWeight.Normal
    )
}

@Composable
fun VerifyButton(onClick: () -> Unit, enabled: Boolean) {
    // enabled is passed straight through, so the caller decides when sending is allowed.
    FloatClusterButton(
        8f,
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 8.dp)
            .height(36.dp),
        enabled = enabled,
        onClick = onClick
    ) {
        Text(stringResource(R.string.send_action))
    }
}
