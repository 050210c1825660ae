package app.report

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.ui.common.BlockedUserItem

class HostLambda2 internal constructor(
	private val item: BlockedUserItem,
	private val enabled: Boolean,
	private val modifier: Modifier?,
	private val changedFlags: Int,
	private val defaultFlags: Int,
) : (Composer, Int) -> Unit {
	override fun invoke(composer: Composer, changed: Int) {
		// Sets the lowest bit of the stored changed flags before calling UserStatusRow; the
		// changed argument passed in is ignored.
		UserStatusRow(item, enabled, modifier, composer, updateChangedFlags(changedFlags or 0b0001), defaultFlags)
	}
}
