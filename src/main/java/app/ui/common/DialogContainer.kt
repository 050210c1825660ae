package app.ui.common

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.report.AppColors

/**
 * The panel of an in-app dialog (the report dialog's column): full width on the surface colour with rounded
 * corners; the content sets its own paddings.
 */
fun Modifier.dialogContainer(): Modifier =
    this.fillMaxWidth().background(AppColors.surface, RoundedCornerShape(16.dp))
