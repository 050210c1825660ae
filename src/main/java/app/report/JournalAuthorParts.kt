/*
 * Three separate pieces of an author line: an avatar loaded from a URL string, a name with an
 * optional verified badge, and how long ago a timestamp was. None of them holds state; each takes
 * its colours, sizes and times from the caller, so every screen can style them its own way.
 */
package app.report

import android.net.Uri
import android.text.format.DateUtils
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import java.time.OffsetDateTime
import mu.cluster.app.R

/** A user's avatar from its image URL, drawn like every other user image (diamond clip, sized in dp). */
@Composable
fun UserIcon(url: String, contentDescription: String, width: Int, height: Int, modifier: Modifier = Modifier) {
    // Uri.parse does not validate the string, so a malformed URL reaches UriImage as it is; width
    // and height pass straight through.
    UriImage(Uri.parse(url), contentDescription, width, height, modifier)
}

/** A user's name on one line, followed by the certified badge when the user is verified. */
@Composable
fun UserName(
    name: String,
    fontSize: TextUnit,
    fontWeight: FontWeight,
    color: Color,
    isVerified: Boolean,
    badgeSpacing: Dp = 2.dp,
    badgeSize: Dp = 16.dp
) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        // weight(1f, fill = false) lets a long name shrink and ellipsize so the badge keeps its
        // place, while a short name takes only its own width.
        Text(
            text = name,
            color = color,
            fontSize = fontSize,
            fontWeight = fontWeight,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
            modifier = Modifier.weight(1f, fill = false)
        )
        if (isVerified) {
            Spacer(Modifier.width(badgeSpacing))
            // Color.Unspecified keeps the drawable's own colours; without it, Icon would tint the
            // badge with the current content colour.
            Icon(
                painter = painterResource(R.drawable.ic_certified_filled),
                contentDescription = null,
                modifier = Modifier.size(badgeSize),
                tint = Color.Unspecified
            )
        }
    }
}

/** How long before [now] the [time] was ("5 minutes ago"), on one line. */
@Composable
fun RelativeTimeText(time: OffsetDateTime, now: OffsetDateTime, color: Color, fontSize: TextUnit, fontWeight: FontWeight) {
    // Both times become epoch milliseconds, so differing offsets don't matter. With minute
    // resolution, a time 90 s before now gives 90000 ms and reads as 1 minute ago. Anything under
    // a minute reads as 0 minutes ago, and a time after now is phrased as in the future.
    Text(
        text = DateUtils.getRelativeTimeSpanString(
            time.toInstant().toEpochMilli(),
            now.toInstant().toEpochMilli(),
            DateUtils.MINUTE_IN_MILLIS
        ).toString(),
        color = color,
        fontSize = fontSize,
        fontWeight = fontWeight,
        maxLines = 1
    )
}
