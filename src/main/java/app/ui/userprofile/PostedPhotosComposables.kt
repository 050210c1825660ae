package app.ui.userprofile

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Divider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.report.AppColors
import app.report.renderJournalPreview
import mu.cluster.app.R

/**
 * Lazy list item bodies for the posted photos section, held as stored lambdas so each item gets
 * the same instance on every recomposition.
 */
object PostedPhotosComposables {
    /**
     * The header of the posted photos section.
     * @return A Composable that displays the posted photos title.
     */
    val postedPhotosHeaderLambda: @Composable (LazyItemScope.() -> Unit) = {
        // photos section
        Column(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Unlike the hosted events header, there is no spacer after the title; the following
            // item sits directly below it.
            Spacer(Modifier.height(16.dp))
            // Matches the hosted events title in colour and size so section headers look the same.
            Text(
                text = stringResource(R.string.posted_photo_section_title),
                color = AppColors.titleText,
                fontSize = 18.sp,
                fontWeight = androidx.compose.ui.text.font.FontWeight.W500
            )
        }
    }

    /**
     * A journal preview followed by a divider.
     * @return A Composable that renders a journal preview and a divider.
     */
    val postedPhotosEmptyLambda: @Composable (LazyItemScope.() -> Unit) = {
        renderJournalPreview()
        Divider(thickness = 1.dp, color = AppColors.divider)
    }
}
