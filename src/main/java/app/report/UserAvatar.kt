package app.report

import android.net.Uri
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

/** A user's avatar from its image URL, sized in dp; drawn like [UserIcon] (diamond clip). */
@Composable
fun UserAvatar(url: String, contentDescription: String, width: Dp, height: Dp, modifier: Modifier = Modifier) {
    // The dp numbers themselves go on, truncated to whole numbers (40.5dp gives 40), not converted
    // to pixels.
    UriImage(Uri.parse(url), contentDescription, width.value.toInt(), height.value.toInt(), modifier)
}
