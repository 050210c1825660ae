package lannolix

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.report.AppColors
import component.ButtonType
import component.ClusterButton
import mu.cluster.app.R

/** 称号選択画面 アプリバーの確定ボタン. */
fun AppBarDoneAction(
    onDone: () -> Unit,
    enabled: Boolean,
): @Composable RowScope.() -> Unit = {
    ClusterButton(
        text = stringResource(R.string.done_button),
        onClick = onDone,
        type = ButtonType.Text,
        colors = AppColors.Accent,
        enabled = enabled,
    )
}
