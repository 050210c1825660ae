/*
 * Tells which dialog is open: either none or a world-deletion dialog with its parameters.
 */
package mu.cluster.app.ui.myworld

import app.myworld.MyWorldDeleteDialogParam

/**
 * ワールドにおける ダイアログ
 */
sealed class WorldDialogState {
    data object None : WorldDialogState()
    data class DeleteWorld(val param: MyWorldDeleteDialogParam) : WorldDialogState()
}
