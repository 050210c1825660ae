/*
 * Shows a sign-in form inside a dialog and passes the typed email and password to a callback
 * supplied by the caller. ShowLoginDialog places LoginForm inside ReportDialogs.ShowDialog,
 * controlled by the given dialogState. LoginForm keeps the two field values in remembered state
 * and draws a title, a subtitle, the two fields, two link texts and a login button. The button is
 * enabled only while both fields are non-empty, and its click passes the current values to
 * onClickLoginButton. Each link text calls its own callback, and the form does no other checks on
 * the input.
 */
package app.login

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Text
import androidx.compose.material.TextField as FilledTextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import mu.cluster.app.R
import app.report.AppColors
import app.report.ClusterRoundedButton
import app.report.ReportDialogs
import app.report.ReportSelectionHandler

/**
 * The three callbacks go to LoginForm as they are, and dialogState goes only to
 * ReportDialogs.ShowDialog, so how the dialog opens and closes depends on that handler and call.
 */
@Composable
fun ShowLoginDialog(
    dialogState: ReportSelectionHandler,
    onClickLoginButton: (email: String, password: String) -> Unit,
    onClickLicenseButton: () -> Unit,
    onClickTosButton: () -> Unit
) {
    ReportDialogs.ShowDialog(dialogState) {
        LoginForm(onClickLoginButton, onClickLicenseButton, onClickTosButton)
    }
}

@Composable
fun LoginForm(onClickLoginButton: (email: String, password: String) -> Unit,
    onClickLicenseButton: () -> Unit,
    onClickTosButton: () -> Unit) {
    // Despite their names, these two states hold the text the user types, not hints. Both start
    // empty and remember keeps them across recompositions, but a form that leaves composition and
    // comes back starts blank again.
    val emailHintState = remember { mutableStateOf("") }
    val passwordHintState = remember { mutableStateOf("") }

    Column(
        modifier = Modifier.background(color = Color.White, shape = RectangleShape).fillMaxWidth().padding(16.dp),
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            stringResource(R.string.signin_enterprise),
            modifier = Modifier.fillMaxWidth(),
            color = AppColors.titleText,
            fontSize = 18.sp,
            fontWeight = FontWeight.Bold
        )
        Spacer(Modifier.height(4.dp))
        Text(
            stringResource(R.string.dialog_email_login_subtitle),
            modifier = Modifier.fillMaxWidth(),
            color = AppColors.subtitleText,
            fontSize = 12.sp
        )
        Spacer(Modifier.height(24.dp))

        // Each keystroke writes into emailHintState, which triggers recomposition and recomputes
        // valid below. KeyboardType.Email only picks the soft keyboard layout and rejects no
        // characters. The unfocused and disabled indicator colors match the background, so the
        // underline is visible only while the field has focus.
        FilledTextField(
            value = emailHintState.value,
            onValueChange = { v -> emailHintState.value = v },
            modifier = Modifier.fillMaxWidth(),
            label = {
                Text(text = stringResource(id = R.string.dialog_email_login_email_label))
            },
            placeholder = {
                Text(text = stringResource(id = R.string.dialog_email_login_email_label))
            },
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Email),
            colors = TextFieldDefaults.textFieldColors(
                backgroundColor = AppColors.fieldBackground,
                cursorColor = AppColors.fieldCursor,
                focusedIndicatorColor = AppColors.fieldIndicator,
                unfocusedIndicatorColor = AppColors.fieldBackground,
                disabledIndicatorColor = AppColors.fieldBackground
            )
        )
        Spacer(Modifier.height(8.dp))
        // PasswordVisualTransformation masks the text only on screen, while passwordHintState
        // holds the plain text that is later passed to onClickLoginButton.
        FilledTextField(
            value = passwordHintState.value,
            onValueChange = { v -> passwordHintState.value = v },
            modifier = Modifier.fillMaxWidth(),
            label = {
                Text(text = stringResource(id = R.string.dialog_email_login_password_label))
            },
            placeholder = {
                Text(text = stringResource(id = R.string.dialog_email_login_password_label))
            },
            visualTransformation = PasswordVisualTransformation(),
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password),
            colors = TextFieldDefaults.textFieldColors(
                backgroundColor = AppColors.fieldBackground,
                cursorColor = AppColors.fieldCursor,
                focusedIndicatorColor = AppColors.fieldIndicator,
                unfocusedIndicatorColor = AppColors.fieldBackground,
                disabledIndicatorColor = AppColors.fieldBackground
            )
        )

        Spacer(Modifier.height(24.dp))
        // Both texts below use weight(1f, true), so each one fills exactly half the row. Each
        // click area covers that whole half, not just the centered words.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically,
            ) {
            Text(
                text = stringResource(R.string.legal_notices),
                modifier = Modifier.clickable { onClickLicenseButton() }
                    .weight(1f, true),
                fontSize = 12.sp,
                color = AppColors.linkText,
                textAlign = TextAlign.Center
            )
            Text(
                text = stringResource(R.string.tos_button),
                modifier = Modifier.clickable { onClickTosButton() }
                    .weight(1f, true),
                fontSize = 12.sp,
                color = AppColors.linkText,
                textAlign = TextAlign.Center
            )
        }
        Spacer(Modifier.height(24.dp))

        // Login is only possible once both fields have been filled in.
        val valid = emailHintState.value.length > 0 && passwordHintState.value.length > 0
        // valid is recomputed on every recomposition and checks length only. For example, email
        // "a@b" with an empty password gives false, but a password of a single space gives true
        // and enables the button. The onClick lambda reads both states at the moment of the click
        // and passes them untrimmed.
        ClusterRoundedButton(
            24.dp,
            modifier = Modifier.fillMaxWidth().height(48.dp),
            enabled = valid,
            onClick = {
                onClickLoginButton(emailHintState.value, passwordHintState.value)
            }
        ) {
            Text(
                text = stringResource(R.string.signin_signin),
                fontSize = 14.sp,
                fontWeight = FontWeight.Medium
            )
        }
    }
}
