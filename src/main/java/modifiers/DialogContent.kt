package modifiers

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.Modifier
import app.report.AppColors

/** Lays out dialog content: the full width on the dialog surface colour. */
fun Modifier.dialogContent(): Modifier = this.fillMaxWidth().background(AppColors.surface)
