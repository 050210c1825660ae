/*
 * A composable function object that draws UserStatusRow for a single blocked user item, using the
 * enabled flag and modifier it was built with.
 */
package app.report

import androidx.compose.runtime.Composer
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui.common.BlockedUserItem

class HostLambda2Copy internal constructor(
	private val item: BlockedUserItem,
	private val enabled: Boolean,
	private val modifier: Modifier?,
	private val changedFlags: Int,
	private val defaultFlags: Int,
) : @Composable (Composer, Int) -> Unit {
	@Composable
	override fun invoke(composer: Composer, changed: Int) {
		// When the stored modifier is null, the empty Modifier is used instead, so UserStatusRow
		// always gets a non-null modifier.
		UserStatusRow(item, enabled, modifier ?: Modifier)
	}
}
