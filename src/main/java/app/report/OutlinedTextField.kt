/*
 * Wraps Material 3's OutlinedTextField so that every field in the app uses AppColors without
 * restating them. The field keeps no text of its own: it shows whatever value the caller passes
 * in, so typing only shows up once onValueChange feeds the new string back.
 */
package app.report

import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.material3.OutlinedTextField as MaterialOutlinedTextField

/**
 * The app's outlined text field: material's field in the app colours (error outline and
 * supporting text in the error colour, placeholder in the secondary text colour).
 */
@Composable
fun OutlinedTextField(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    placeholder: (@Composable () -> Unit)? = null,
    leadingIcon: (@Composable () -> Unit)? = null,
    supportingText: (@Composable () -> Unit)? = null,
    isError: Boolean = false,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    singleLine: Boolean = false,
    maxLines: Int = if (singleLine) 1 else Int.MAX_VALUE,
) {
    // Every parameter is passed through unchanged, and only colors is set here. maxLines is 1 when
    // singleLine is true and Int.MAX_VALUE otherwise. The error border and the error supporting
    // text share AppColors.Error. The placeholder uses TextSecondary both focused and unfocused,
    // so it keeps one colour on focus.
    MaterialOutlinedTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier,
        enabled = enabled,
        placeholder = placeholder,
        leadingIcon = leadingIcon,
        supportingText = supportingText,
        isError = isError,
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        singleLine = singleLine,
        maxLines = maxLines,
        colors = OutlinedTextFieldDefaults.colors(
            focusedTextColor = AppColors.TextPrimary,
            unfocusedTextColor = AppColors.TextPrimary,
            disabledTextColor = AppColors.TextDisabled,
            cursorColor = AppColors.Accent,
            focusedBorderColor = AppColors.Accent,
            unfocusedBorderColor = AppColors.border,
            errorBorderColor = AppColors.Error,
            errorSupportingTextColor = AppColors.Error,
            focusedPlaceholderColor = AppColors.TextSecondary,
            unfocusedPlaceholderColor = AppColors.TextSecondary,
        ),
    )
}
