package mu.cluster.app.ui.emailverification

import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** Margins of the email verification screen's scrolled column. */
object PaddingDefaults {
    val basePaddingStart = 16.dp
    val basePaddingEnd = 16.dp
    val basePaddingTop = 16.dp
}

/** The top bar's back arrow: the same as the system back. */
@Composable
fun BackButtonIconButton() {
    val backDispatcherOwner = LocalOnBackPressedDispatcherOwner.current
    // The owner is nullable; when there is none, the tap does nothing.
    IconButton(onClick = { backDispatcherOwner?.onBackPressedDispatcher?.onBackPressed() }) {
        Icon(Icons.Default.ArrowBack, contentDescription = null)
    }
}

/**
 * The space under the verification form. The first commit names this piece but carries no text for
 * it, so only its bottom margin is kept.
 */
@Composable
fun TranslateText() {
    // Reuses the 16.dp top margin as the bottom space, so the form's spacing stays consistent.
    Spacer(Modifier.height(PaddingDefaults.basePaddingTop))
}
