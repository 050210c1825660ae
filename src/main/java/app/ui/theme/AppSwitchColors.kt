package app.ui.theme

import androidx.compose.material3.SwitchColors
import androidx.compose.material3.SwitchDefaults
import androidx.compose.runtime.Composable
import app.report.AppColors

/**
 * Switch colours of the app theme: Material 3 defaults with the thumb in the accent colour when
 * checked, as the app's other switches draw it.
 */
@Composable
fun appSwitchColors(): SwitchColors = SwitchDefaults.colors(checkedThumbColor = AppColors.accent)
