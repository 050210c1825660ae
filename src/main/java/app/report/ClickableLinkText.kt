package app.report

import androidx.compose.foundation.clickable
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.style.TextDecoration

/**
 * Text drawn as a link (link colour, underlined); a tap calls [onClick], throttled like the app's
 * buttons so a double tap opens the link once.
 */
@Composable
fun ClickableLinkText(
    text: AnnotatedString,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The colour and underline cover the whole text. A span style set inside [text] still
    // overrides them where it applies.
    Text(
        text = text,
        modifier = modifier.clickable(onClick = rememberThrottledClick(onClick = onClick)),
        color = AppColors.Link,
        textDecoration = TextDecoration.Underline,
    )
}
