/*
 * Composable slot that shows PlayTogetherStatus for a fixed status and LiveEntry, passing the
 * entry click callback straight through.
 */
package app.ui.userprofile

import androidx.compose.runtime.Composable
import mu.cluster.app.data.db.entity.LiveEntry
import mu.cluster.app.data.db.entity.OnlineStatus

class OnlineStatusContent(
    private val status: OnlineStatus,
    private val entry: LiveEntry,
    private val onClick: (LiveEntry) -> Unit
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        PlayTogetherStatus(status = status, entry = entry, onClick = onClick)
    }
}
