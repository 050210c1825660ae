package app.ui.messagethreadlist

import androidx.compose.runtime.Composer
import app.report.s3_2
import kotlin.jvm.internal.Lambda
import mu.cluster.app.R
import s0.m2_2

object MessageIcons {
    /**
     * 新建消息图标
     */
    val messageIcon = c1.a_2(-101549727, MessageIconContent, false)
}

internal object MessageIconContent : Lambda<Unit>(2), (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // 参数未变化且可跳过时直接跳过
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            m2_2.a(
                f2.d_2.a(R.drawable.ic_add_message_outlined, composer),
                null,
                null,
                s3_2.C,
                composer,
                56,
                4,
            )
        }
    }
}
