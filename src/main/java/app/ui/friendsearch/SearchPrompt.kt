/*
 * Shows a hint before any search: a placeholder image above a centred message, in a padded
 * full-width column that takes no parameters and holds no state.
 */
package app.ui.friendsearch

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.report.EventColors
import mu.cluster.app.R

@Composable
fun SearchPrompt() {
    // The 16dp side padding keeps long messages off the screen edges, and fillMaxWidth lets the
    // horizontal centring use the whole width.
    Column(
        modifier = Modifier
            .padding(start = 16.dp, end = 16.dp)
            .fillMaxWidth(),
        verticalArrangement = Arrangement
            .Top,
        horizontalAlignment = Alignment
            .CenterHorizontally,
    ) {
        // The spacers leave 12dp above the image and 18dp between the image and the text.
        Spacer(modifier = Modifier.size(12.dp))
        // The image has a null content description, so accessibility services treat it as
        // decorative and skip it.
        Image(
            painterResource(id = R.drawable.img_icon_placeholder),
            contentDescription = null,
            alignment = Alignment.Center,
        )
        Spacer(modifier = Modifier.size(18.dp))
        // The text is aligned to the centre so that a message wrapping onto several lines stays
        // centred, not just its first line.
        Text(
            text = stringResource(R.string.search_people_message_re),
            fontSize = 14.sp,
            textAlign = TextAlign.Center,
            color = EventColors.MessageText,
        )
    }
}
