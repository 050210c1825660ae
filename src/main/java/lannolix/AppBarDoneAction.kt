package lannolix

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.report.AppColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import app.report.ClusterButton
import mu.cluster.app.R

/** 称号選択画面 アプリバーの確定ボタン. */
fun AppBarDoneAction(
    onDone: () -> Unit,
    enabled: Boolean,
): @Composable RowScope.() -> Unit = {
    ClusterButton(
        content = { Text(stringResource(R.string.done_button)) },
        onClick = onDone,
        flat = true,
        colors = ButtonDefaults.textButtonColors(contentColor = AppColors.Accent),
        enabled = enabled,
    )
}
