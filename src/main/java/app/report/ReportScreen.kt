/*
 * Lays out a full-screen free-text report form with a header (back button and title),
 * instructions, a multi-line field, a live character count and a submit button. The typed text is
 * local state. A 10000-character limit drives the field's error flag, the counter colour and
 * whether the button is enabled. Submitting hands the text to onClickReport, and the back button
 * calls onClickArrowBack.
 */
package app.report

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.text.font.FontWeight
import app.report.OutlinedTextField as AppTextField
import mu.cluster.app.R

object ReportScreen {
    @Composable
    fun ReportContent(placeholder: String, onClickReport: (String) -> Unit, onClickArrowBack: () -> Unit) {
        // Held with remember, so the draft lasts only while this composable stays in composition
        // and starts empty each time it enters.
        var reportText by remember { mutableStateOf("") }
        // Exactly 10000 characters is still allowed; 10001 sets the error state.
        val isOverLimit = reportText.length > 10000
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Spacer(Modifier.size(8.dp))
            // The header weights are 1:2:1 (back-button group, title, trailing spacer), so the
            // title sits centred between two equal side columns.
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                Row(
                    modifier = Modifier.weight(1.0f),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    IconButton(
                        onClick = onClickArrowBack,
                        modifier = Modifier.size(28.dp),
                        content = ComposeSingletons.iconComposable
                    )
                    // Pushes the 28dp back button to the start of its weighted column.
                    Spacer(Modifier.weight(1f))
                }
                Text(
                    text = stringResource(R.string.message_report_dialog_title),
                    modifier = Modifier.padding(horizontal = 16.dp).weight(2f),
                    textAlign = TextAlign.Center,
                    color = AppColors.textPrimary,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.W600
                )
                Spacer(Modifier.weight(1f))
            }
            // Fixed spacers set the vertical spacing; only the header and counter rows split width
            // by weight.
            Spacer(Modifier.size(32.dp))
            Text(
                text = stringResource(R.string.report_violation_free_text_title),
                modifier = Modifier.padding(horizontal = 16.dp),
                color = AppColors.textPrimary,
                fontSize = 16.sp,
                fontWeight = FontWeight.W600
            )
            Spacer(Modifier.size(12.dp))
            Text(
                text = stringResource(R.string.report_violation_free_text_note),
                modifier = Modifier.padding(horizontal = 16.dp),
                color = AppColors.textPrimary,
                fontSize = 14.sp
            )
            Spacer(Modifier.size(8.dp))
            // onValueChange stores each value as given, with no clipping here, so text past the
            // limit stays in the field and recomposes the counter and button.
            AppTextField(
                value = reportText,
                onValueChange = { reportText = it },
                modifier = Modifier.height(152.dp).padding(horizontal = 16.dp),
                placeholder = {
                    Text(
                        text = placeholder,
                        color = AppColors.placeholderText,
                        fontSize = 14.sp,
                        fontWeight = FontWeight.W200
                    )
                },
                isError = isOverLimit
            )
            Spacer(Modifier.size(8.dp))
            // The leading weighted spacer right-aligns the counter, which reads for example
            // 120/10000 and switches to the error colour past the limit.
            Row(
                modifier = Modifier.padding(horizontal = 16.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                Spacer(Modifier.weight(1f))
                Text(
                    text = "${reportText.length}/10000",
                    color = if (isOverLimit) AppColors.errorText else AppColors.textSecondary,
                    fontSize = 12.sp,
                    fontWeight = FontWeight.W200
                )
            }
            Spacer(Modifier.size(12.dp))
            Text(
                text = stringResource(R.string.message_report_dialog_check_message),
                modifier = Modifier.padding(horizontal = 16.dp),
                color = AppColors.textSecondary,
                fontSize = 14.sp,
                fontWeight = FontWeight.W200
            )
            Spacer(Modifier.size(46.dp))
            // Enabled only for non-blank text within the limit, so an all-spaces draft or a
            // 10001-character draft leaves it disabled.
            FloatClusterButton(
                24f,
                modifier = Modifier.height(48.dp).padding(horizontal = 16.dp),
                enabled = !reportText.isBlank() && reportText.length <= 10000,
                onClick = { onClickReport(reportText) },
                content = ComposeSingletons.feedbackButtonComposable
            )
            Spacer(Modifier.size(32.dp))
        }
    }
}
