/*
 * Supplies two lazy-list item bodies for a hosted-events section: a header showing the localized
 * hosted events title, and an item that draws EventPanel with trailing space. Both wrap their
 * content in a full-width Column with 16dp horizontal padding, so the title and the panel share
 * the same left inset. As LazyItemScope extensions they are passed as item content to a lazy list,
 * and the caller decides their order.
 */
package app.ui.userprofile

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.report.AppColors
import app.report.EventPanel
import mu.cluster.app.R

object FeedSectionComposables {
    /**
     * The hosted events section header.
     * @return A Composable that displays the hosted events title.
     */
    val hostedEventsLambda: @Composable (LazyItemScope.() -> Unit) = {
        // hosted events section
        Column(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The 16dp gap above the title keeps it apart from whatever item sits before the
            // header.
            Spacer(Modifier.height(16.dp))
            Text(
                text = stringResource(R.string.hosted_events),
                color = AppColors.titleText,
                fontSize = 18.sp,
                fontWeight = androidx.compose.ui.text.font.FontWeight.W500
            )
            // The 12dp gap below the title separates it from the item that follows the header.
            Spacer(Modifier.height(12.dp))
        }
    }

    /**
     * The event panel followed by a spacer.
     * @return A Composable that renders an event panel.
     */
    val hostedEventsSpacerLambda: @Composable (LazyItemScope.() -> Unit) = {
        Column(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            EventPanel()
            // The 32dp gap after the panel is larger than the header's gaps, so the next item
            // starts clearly below the panel.
            Spacer(Modifier.height(32.dp))
        }
    }
}
