/*
 * Holds a shared lazy-list item lambda that only draws a notification spacer.
 */
package app.notices

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

internal object NoticeListItems {
    internal val defaultSpec: @Composable LazyItemScope.() -> Unit = {
        NotificationSpacer()
    }
}
