/*
 * Renders the email-verification screen as a Compose UI that holds almost no state of its own.
 * EmailVerificationScreen stacks four blocks in a scrolling list: the address caption, the
 * instruction text, the code input row, and the resend and change-address links. All data comes in
 * through the EmailVerification value and the error type. Every user action goes back out through
 * the lambda parameters, so the caller owns the verification state and recomposes with new values.
 * CodeInputField is the one place that keeps local state: its own copy of the typed text.
 */
package app.emailverification.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.material3.OutlinedTextField as ClusterTextField
import app.report.AppColors.TextDefault as DefaultTextColor
import app.report.AppColors.Error as ErrorTextColor
import app.report.FloatClusterButton
import app.report.AppColors.LinkText as LinkTextColor
import app.verification.EmailVerification
import mu.cluster.app.R
import mu.cluster.app.ui.emailverification.EmailVerificationViewModel.EmailVerificationErrorType

/**
 * Each argument is handed down to a single child block. The caption, the button's enabled state
 * and the message under the field only change when the caller passes updated emailVerification and
 * emailVerificationResult values after the callbacks fire.
 */
@Composable
fun EmailVerificationScreen(
    modifier: Modifier = Modifier,
    emailVerification: EmailVerification,
    emailVerificationResult: EmailVerificationErrorType,
    onInputCodeChanged: (String) -> Unit,
    onClickVerification: () -> Unit,
    onClickEmailReSending: () -> Unit,
    onClickEmailAddressChanging: () -> Unit
) {
    // A lazy list lets the four blocks scroll together when vertical space runs short, for example
    // while the soft keyboard is open.
    LazyColumn(
        modifier = modifier
            .fillMaxSize()
            .padding(horizontal = 16.dp, vertical = 8.dp)
    ) {
        item { CaptionText(emailVerification.email) }
        item { SentCodeMessage() }
        item {
            // A null inputCode is shown as an empty field. isInputCodeValid becomes the enabled
            // flag of the verify button, so the button can only be pressed while the model reports
            // the current code as valid.
            CodeInputField(
                emailVerification.inputCode ?: "",
                emailVerification.isInputCodeValid,
                emailVerificationResult,
                onInputCodeChanged,
                onClickVerification
            )
        }
        item { EmailActionButtons(onClickEmailReSending, onClickEmailAddressChanging) }
    }

}

/**
 * Centres a single bold line, here the email address the code was sent to, across the full width.
 */
@Composable
fun CaptionText(text: String) {
    Box(
        modifier = Modifier
            .padding(top = 40.dp, bottom = 16.dp)
            .fillMaxWidth(),
        contentAlignment = Alignment.Center
    ) {
        Text(
            text = text,
            color = DefaultTextColor,
            fontSize = 18.sp,
            fontWeight = FontWeight.Bold
        )
    }
}

/**
 * Shows a hint line above two link-styled texts placed in one row; tapping a text calls its
 * callback directly through the clickable modifier.
 */
@Composable
fun EmailActionButtons(
    onResend: () -> Unit,
    onChangeEmail: () -> Unit
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = stringResource(id = R.string.not_receiving_e_mail), fontSize = 14.sp, color = DefaultTextColor,
            modifier = Modifier
                .padding(vertical = 16.dp)
        )
        Row {
            Text(
                text = stringResource(id = R.string.resending_authentication_e_mail),
                color = LinkTextColor,
                fontSize = 14.sp,
                modifier = Modifier.clickable(onClick = onResend)
            )
            Spacer(modifier = Modifier.height(16.dp))
            Text(
                text = stringResource(id = R.string.change_email_address),
                color = LinkTextColor,
                fontSize = 14.sp,
                modifier = Modifier.clickable(onClick = onChangeEmail)
            )
        }
    }
}

@Composable
fun SentCodeMessage() {
    Column(
        modifier = Modifier.padding(top = 16.dp, bottom = 8.dp)
    ) {
        Text(
            text = stringResource(id = R.string.sent_authentication_code_to_your_e_mail_address),
            color = DefaultTextColor,
            fontSize = 14.sp
        )
        Text(
            text = stringResource(id = R.string.please_enter_authentication_code),
            color = DefaultTextColor,
            fontSize = 14.sp
        )
    }
}

/**
 * Combines the label, the editable code field, the verify button and a message line that shows
 * either the current error or the input hint.
 */
@Composable
fun CodeInputField(
    inputCode: String,
    isEnabled: Boolean,
    errorType: EmailVerificationErrorType,
    onValueChanged: (String) -> Unit,
    onDone: () -> Unit
) {
    Column(
        modifier = Modifier
            .padding(vertical = 16.dp)
    ) {
        Text(
            text = stringResource(id = R.string.authentication_code),
            fontSize = 14.sp,
            fontWeight = FontWeight.Bold,
            color = DefaultTextColor,
        )
        Row(verticalAlignment = Alignment.Bottom) {
            // The typed text lives in this remembered state, seeded from inputCode only on first
            // composition. Each edit updates this copy and is also reported upward through
            // onValueChanged.
            var text by remember { mutableStateOf(inputCode) }
            // isError is set for every errorType other than Valid, the same rule the message line
            // below uses. The Number keyboard type only chooses the soft keyboard layout and does
            // not filter the characters that can be entered.
            ClusterTextField(
                value = text,
                onValueChange = {
                    text = it
                    onValueChanged(it)
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f)
                    .padding(vertical = 4.dp),
                isError = errorType != EmailVerificationErrorType.Valid,
                keyboardOptions = KeyboardOptions.Default.copy(
                    keyboardType = KeyboardType.Number
                ),
                singleLine = true,
                maxLines = 1,
            )
            Spacer(modifier = Modifier.height(8.dp))
            // The button has a fixed width of 36dp, and the field's weight(1f) takes the rest of
            // the row. onDone is the screen's onClickVerification.
            FloatClusterButton(
                8f,
                modifier = Modifier
                    .wrapContentWidth()
                    .padding(vertical = 4.dp)
                    .width(36.dp),
                enabled = isEnabled,
                onClick = onDone,
                content = VerificationItemSingletons.authLabelButtonContent
            )
        }
        // errorType.message is a string resource id, so each non-Valid type supplies its own text
        // in the error color. For Valid, the six-digit input hint is shown in the default color
        // instead.
        if (errorType != EmailVerificationErrorType.Valid) {
            Text(
                modifier = Modifier.padding(horizontal = 8.dp),
                text = stringResource(id = errorType.message),
                color = ErrorTextColor,
                fontSize = 12.sp
            )
        } else {
            Text(
                modifier = Modifier.padding(horizontal = 8.dp),
                text = stringResource(id = R.string.input_6_digits),
                color = DefaultTextColor,
                fontSize = 12.sp
            )
        }
    }
}
