/*
 * Renders a single-line, rounded search text field with transparent container and indicator
 * colors, bound to a caller-owned query state, and mirrors its focus into a boolean state. Typing
 * only rewrites the query state. The caller learns of a query only when the keyboard's search
 * action is pressed, after which focus is cleared. The field asks for focus once when it enters
 * composition.
 */
package app.search.ui

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.report.EventColors
import androidx.compose.material3.TextField as SearchTextField

/**
 * Search field content composable
 */
@Composable
fun SearchFieldContent(
    queryState: MutableState<String>,
    focusRequester: FocusRequester,
    focusState: MutableState<Boolean>,
    onQueryChange: (String) -> Unit,
    focusManager: FocusManager
) {
    SearchTextField(
        value = queryState.value,
        // The query is capped at 50 characters
        onValueChange = { queryState.value = it.take(50) },
        singleLine = true,
        maxLines = 1,
        modifier = Modifier
            .focusRequester(focusRequester)
            .onFocusChanged {
                // This runs on every focus change, so focusState stays in step with the field; for
                // example, it turns false after the search action clears focus.
                focusState.value = it.isFocused
            },
        textStyle = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.Normal),
        placeholder = { SearchBarComposables.placeholderText() },
        shape = RoundedCornerShape(16.dp),
        colors = TextFieldDefaults.colors(
            focusedTextColor = EventColors.textPrimary,
            unfocusedTextColor = EventColors.textPrimary,
            disabledTextColor = EventColors.textSecondary,
            focusedContainerColor = Color.Transparent,
            unfocusedContainerColor = Color.Transparent,
            cursorColor = EventColors.accent,
            focusedIndicatorColor = Color.Transparent,
            unfocusedIndicatorColor = Color.Transparent,
            disabledIndicatorColor = Color.Transparent,
            focusedPlaceholderColor = EventColors.textSecondary,
            unfocusedPlaceholderColor = EventColors.textSecondary,
            disabledPlaceholderColor = EventColors.textSecondary
        ),
        keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
        keyboardActions = KeyboardActions(
            onSearch = {
                if (queryState.value.isNotEmpty()) {
                    // This is the only place onQueryChange is called. An empty query makes the
                    // search key a no-op, and typing alone never reaches the caller.
                    onQueryChange(queryState.value)
                    // Clearing focus ends editing after a submit, and the focus listener above
                    // then sets focusState to false.
                    focusManager.clearFocus()
                }
            })
    )
    // Focus the field as soon as it enters the composition
    DisposableEffect(Unit) {
        // The Unit key makes this run once each time the field enters composition, not on every
        // recomposition.
        focusRequester.requestFocus()
        // Nothing is undone when the field leaves composition; focus is not released here.
        onDispose { }
    }
}
