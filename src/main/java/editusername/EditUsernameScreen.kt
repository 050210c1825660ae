/*
 * Renders a screen for replacing the user's handle: a caution notice, the current name shown with
 * an "@" prefix, a single-line input and a save button. The caller owns the typed text and the
 * validation result, and it gets every keystroke through onValueChange. The screen itself keeps
 * only one flag, which records whether the user has typed. Saving is allowed only when that flag
 * is set and the result is None. Each validation case maps to its own error message under the
 * field, and focus is requested on the field once, when the screen enters composition.
 */
package editusername

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.report.ClusterButton
import app.report.EventColors
import app.report.OutlinedTextField
import mu.cluster.app.R
import mu.cluster.app.ui.editusername.EditUsernameViewModel

/**
 * Warning-colored notice placed first in the column, above both usernames.
 */
@Composable
private fun ConfirmCautionText() {
    Text(
        text = stringResource(R.string.edit_user_id_confirm_caution_anyone),
        color = EventColors.Warning,
        fontSize = 14.sp,
        fontWeight = FontWeight.W300,
        lineHeight = 20.sp,
    )
}

/**
 * currentUsername, editingValue and validationResult are read fresh on every recomposition. The
 * field therefore shows only the text the caller passes back after onValueChange, so a caller that
 * ignores the callback leaves the field unchanged.
 */
@Composable
fun EditUsernameScreen(
    modifier: Modifier = Modifier,
    currentUsername: String,
    editingValue: String,
    onValueChange: (String) -> Unit,
    validationResult: EditUsernameViewModel.UsernameError,
    onClickSave: () -> Unit,
) {
    // Saving stays disabled until the user has typed at least once.
    val hasEdited = remember { mutableStateOf(false) }
    // The same requester is attached to the field's modifier below, which is what lets the effect
    // at the end move focus into the field.
    val focusRequester = remember { FocusRequester() }
    val focusManager = LocalFocusManager.current
    val keyboardController = LocalSoftwareKeyboardController.current

    Column(
        modifier = modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .padding(horizontal = 16.dp, vertical = 24.dp)
    ) {
        ConfirmCautionText()

        Spacer(modifier = Modifier.height(32.dp))
        UserIdLabel(stringResource(R.string.edit_user_id_current_user_id_label))
        Spacer(modifier = Modifier.height(8.dp))
        UserIdText(currentUsername)

        Spacer(modifier = Modifier.height(32.dp))
        UserIdLabel(stringResource(R.string.edit_user_id_new_user_id_label))
        Spacer(modifier = Modifier.height(8.dp))
        UserIdTextField(
            editingValue,
            onValueChange = remember(onValueChange) {
                {
                    // The flag is set on the first keystroke and never cleared while this
                    // composition lives. So if the user types and then empties the field, it still
                    // counts as edited, and from then on only RequiredError keeps saving disabled.
                    if (hasEdited.value.not()) {
                        hasEdited.value = true
                    }
                    onValueChange(it)
                }
            },
            validationResult,
            KeyboardOptions(imeAction = ImeAction.Done),
            KeyboardActions(onDone = {
                keyboardController?.hide()
                focusManager.clearFocus()
            }),
            modifier = Modifier.focusRequester(focusRequester),
        )

        Spacer(modifier = Modifier.height(32.dp))
        // Example: on first show hasEdited is false, so the button stays disabled even when the
        // result is already None. After the user types a name that validates to None, both checks
        // hold and the button enables.
        val isEdited =
            hasEdited.value && validationResult == EditUsernameViewModel.UsernameError.None
        SaveButton({ onClickSave() }, isEdited)
    }
    // Focus the input field when the screen is first shown.
    DisposableEffect(Unit) {
        // Keyed on Unit, so this runs once on entering composition and not on later
        // recompositions. Effects run after composition is applied, so the requester is already
        // attached to the field by then.
        focusRequester.requestFocus()
        // Requesting focus holds nothing that needs releasing, so the effect returns a no-op
        // result.
        EmptyDisposable()
    }
}

/**
 * Shared style for the labels above the current and the new username.
 */
@Composable
private fun UserIdLabel(text: String) {
    Text(
        text = text,
        color = EventColors.SubText,
        fontSize = 14.sp,
        fontWeight = FontWeight.W300,
        lineHeight = 20.sp,
    )
}

@Composable
private fun UserIdText(username: String) {
    // The "@" prefix matches the leading "@" shown inside the input field.
    Text(
        text = "@$username",
        color = EventColors.SubText,
        fontSize = 14.sp,
        fontWeight = FontWeight.W300,
        lineHeight = 20.sp,
    )
}

@Composable
private fun SaveButton(
    onClick: () -> Unit,
    enabled: Boolean,
) {
    ClusterButton(
        modifier = Modifier.fillMaxWidth(),
        onClick = { onClick() },
        enabled = enabled,
        contentPadding = PaddingValues(16.dp, 12.dp, 16.dp, 12.dp),
    ) {
        Text(stringResource(R.string.save_button))
    }
}

@Composable
private fun UserIdTextField(
    value: String,
    onValueChange: (String) -> Unit,
    validationResult: EditUsernameViewModel.UsernameError,
    keyboardOptions: KeyboardOptions,
    keyboardActions: KeyboardActions,
    modifier: Modifier,
) {
    // Maps each validation case to a message resource, and None gives null. The when is used as a
    // value and has no else branch, so any new UsernameError case needs its own branch here.
    val validationError = validationResult.run {
        when (this) {
            EditUsernameViewModel.UsernameError.None -> null
            EditUsernameViewModel.UsernameError.IllegalError -> stringResource(R.string.using_invalid_word)
            EditUsernameViewModel.UsernameError.DuplicationError -> stringResource(R.string.user_id_error_message_duplicated)
            EditUsernameViewModel.UsernameError.RequiredError -> stringResource(R.string.input_error_required)
            EditUsernameViewModel.UsernameError.MaxLengthError -> stringResource(R.string.user_id_error_message_too_long)
        }
    }

    Column {
        OutlinedTextField(
            modifier = modifier.fillMaxWidth(),
            value = value,
            onValueChange = onValueChange,
            leadingIcon = {
                Text("@")
            },
            isError = validationResult != EditUsernameViewModel.UsernameError.None,
            keyboardOptions = keyboardOptions,
            keyboardActions = keyboardActions,
            singleLine = true,
        )
        // For None both the spacer and the message are skipped, and the column holds the field
        // alone.
        validationError?.let { error ->
            Spacer(modifier = Modifier.height(4.dp))
            Text(
                text = error,
                color = EventColors.Warning,
                fontSize = 12.sp,
                fontWeight = FontWeight.W300,
                lineHeight = 16.sp,
            )
        }
    }
}
