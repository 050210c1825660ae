/*
 * Composables for a metadata block on a detail screen. WorldMetadata stacks labelled rows in a
 * full-width Column. PaddedColumn builds each row as a label on the left and a value on the right.
 * RenderDivider draws a 1dp line, and WorldMetadata puts it only between two rows that both exist,
 * so no divider trails the last row. The utilization row shows only once it has been calculated,
 * and the updated-date row only when that date exists; the created-date row always shows.
 */
package app.ui.worldcraftdetail

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.util.DateFormatter
import app.report.EventColors
import mu.cluster.app.R
import mu.cluster.app.ui.worldcraftdetail.JaltaVexDetail

@Composable
fun PaddedColumn(content: @Composable (() -> Unit)) {
    // Children sit side by side in a Row. SpaceBetween with fillMaxWidth pins the first child to
    // the left edge and the last to the right, which is how every label/value pair here lines up.
    Row(
        modifier = Modifier
            .padding(vertical = 16.dp)
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
    ) {
        content()
    }
}

@Composable
fun RenderDivider() {
    HorizontalDivider(
        modifier = Modifier
            .fillMaxWidth()
            .height(1.dp),
        color = EventColors.subtle
    )
}

@Composable
fun Utilization(utilization: Int) {
    PaddedColumn {
        Text(
            text = stringResource(R.string.jaltavex_detail_page_utilization_label),
            color = EventColors.secondaryText,
            fontSize = 12.sp,
            fontWeight = FontWeight.Bold,
        )
        // The raw integer gets a percent sign with no rounding or clamping, so 85 reads as 85% and
        // a value above 100 is shown unchanged.
        Text(
            text = "$utilization%",
            color = EventColors.primaryText,
            fontSize = 12.sp,
            fontWeight = FontWeight.Normal,
        )
    }
}

@Composable
fun WorldMetadata(metadata: JaltaVexDetail.Metadata) {
    Column(modifier = Modifier.fillMaxWidth()) {
        // Only the two calculated variants draw a row, and both render the same way. Each adds a
        // divider beneath it to separate the created-date row. NotCalculated draws nothing, so the
        // created date becomes the first row.
        when (val utilization = metadata.utilization) {
            is JaltaVexDetail.Utilization.NotCalculated -> {
                // Nothing to do.
            }

            is JaltaVexDetail.Utilization.WithInCapacity -> {
                Utilization(utilization = utilization.value)
                RenderDivider()
            }

            is JaltaVexDetail.Utilization.OverCapacity -> {
                Utilization(utilization = utilization.value)
                RenderDivider()
            }
        }
        PaddedColumn {
            Text(
                text = stringResource(R.string.world_metadata_data_create),
                color = EventColors.secondaryText,
                fontSize = 12.sp,
                fontWeight = FontWeight.Bold,
            )
            // Uses the same pattern as the updated date so the two rows read alike; how the input
            // is parsed is left to DateFormatter.
            Text(
                text = DateFormatter.format(
                    format = "yyyy/MM/dd HH:mm",
                    input = metadata.createdAt
                ),
                color = EventColors.primaryText,
                fontSize = 12.sp,
                fontWeight = FontWeight.Normal,
            )
        }
        // When updatedAt is null the whole block is skipped, divider included, so the created-date
        // row ends the column.
        metadata.updatedAt?.also { updatedAt ->
            RenderDivider()
            PaddedColumn {
                Text(
                    text = stringResource(R.string.world_metadata_updated_date),
                    color = EventColors.secondaryText,
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Bold
                )
                Text(
                    text = DateFormatter.format(
                        format = "yyyy/MM/dd HH:mm",
                        input = updatedAt
                    ),
                    color = EventColors.primaryText,
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Normal
                )
            }
        }
    }
}
