/*
 * Builds the list of report reasons from string resources and hands it to ReportScreen. The label
 * and comment that ReportScreen reports on send are forwarded to the caller's callback. Each entry
 * pairs a reason title with an example string used as its placeholder.
 */
package app.report

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import mu.cluster.app.R

/**
 * 通報理由選択用画面.
 * @param onClickSendReport 通報送信ボタン押下時の通報理由、コメントのコールバック関数.
 */
@Composable
fun reportTypeSelector(
    modifier: Modifier = Modifier,
    onClickSendReport: (reportLabel: String, comment: String) -> Unit
) {
    // Strings are resolved during composition for the current configuration. The array order is
    // the order given to ReportScreen: fraud or spam, IP infringement, offensive, impersonation,
    // public order.
    val items = arrayOf(
        ReportDisplayItem(
            displayTitle = stringResource(R.string.report_type_fraud_spam),
            placeholder = stringResource(R.string.report_type_fraud_spam_example)
        ),
        ReportDisplayItem(
            displayTitle = stringResource(R.string.report_type_ip_infringement),
            placeholder = stringResource(R.string.report_type_ip_infringement_example)
        ),
        ReportDisplayItem(
            displayTitle = stringResource(R.string.report_type_offensive),
            placeholder = stringResource(R.string.report_type_offensive_example)
        ),
        ReportDisplayItem(
            displayTitle = stringResource(R.string.report_type_impersonation),
            placeholder = stringResource(R.string.report_type_impersonation_example)
        ),
        ReportDisplayItem(
            displayTitle = stringResource(R.string.report_type_disturb_public_order),
            placeholder = stringResource(R.string.report_type_disturb_public_order_example)
        )
    )
    // The wrapping lambda passes the label and comment through unchanged, in the same order.
    ReportScreen(
        modifier = modifier,
        reportDisplayItems = items,
        onClickSendReport = { reportLabel, comment ->
            onClickSendReport(reportLabel, comment)
        }
    )
}
