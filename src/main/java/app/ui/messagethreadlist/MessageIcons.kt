/*
 * Exposes the new-message icon as a stored composable lambda that draws the add-message drawable
 * with the action icon tint and no content description.
 */
package app.ui.messagethreadlist

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import app.report.AppColors
import mu.cluster.app.R

/**
 * messageIcon is created once, when the object is initialised, so every caller shares the same
 * lambda instance.
 */
object MessageIcons {
    /**
     * 新建消息图标
     */
    val messageIcon: @Composable () -> Unit = { MessageIconContent() }
}

internal object MessageIconContent {
    @Composable
    operator fun invoke() {
        // 参数未变化且可跳过时直接跳过 (the Compose compiler does the skipping)
        Icon(
            painterResource(R.drawable.ic_add_message_outlined),
            null,
            Modifier,
            AppColors.actionIconTint,
        )
    }
}
