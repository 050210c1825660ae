/*
 * Draws a section header row with a bold title and an optional action button. TitleWithAction
 * holds the layout, and TitleWithViewAll and SectionTitle are thin callers that only fix its
 * flags. The button appears only when titleOnly is false and actionText is non-empty. So
 * TitleWithViewAll with an empty deeplink shows a bare title, and SectionTitle never shows a
 * button.
 */
package app.event.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.report.AppColors
import app.report.FloatClusterButton

@Composable
fun TitleWithAction(
    title: String,
    titleOnly: Boolean,
    actionText: String = "",
    onClickAction: () -> Unit = NoOpAction.Instance,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Weight 1 lets the title take whatever width the button leaves, wrapping to at most three
        // lines before it ends in an ellipsis.
        Text(
            text = title,
            modifier = Modifier.weight(1f),
            color = AppColors.onPrimary,
            fontSize = 18.sp,
            fontWeight = FontWeight.Bold,
            overflow = TextOverflow.Ellipsis,
            maxLines = 3,
        )
        // The action text only decides whether the button is shown; its label is fixed.
        if (!titleOnly && actionText.isNotEmpty()) {
            FloatClusterButton(
                radius = 8f,
                onClick = { onClickAction() },
                contentPadding = PaddingValues(horizontal = 16.dp, vertical = 8.dp),
                colors = ButtonDefaults.buttonColors(
                    containerColor = AppColors.primary,
                    contentColor = AppColors.onPrimary,
                ),
                content = ViewAllButtonCompactLambdas.viewAllButtonCompactLambda,
            )
        }
    }
}

@Composable
fun TitleWithViewAll(
    title: String,
    viewAllDeeplink: String,
    onClickViewAll: () -> Unit,
) {
    TitleWithAction(
        title = title,
        titleOnly = false,
        actionText = viewAllDeeplink,
        onClickAction = onClickViewAll,
    )
}

@Composable
fun SectionTitle(title: String) {
    TitleWithAction(title = title, titleOnly = true)
}
