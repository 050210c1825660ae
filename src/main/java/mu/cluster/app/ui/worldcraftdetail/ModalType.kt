/*
 * Selects which bottom-sheet modal is shown; None means no modal, and Delete carries its dialog
 * parameters.
 */
package mu.cluster.app.ui.worldcraftdetail

import ui.jaltavex.JaltaVexDeleteDialogParam

sealed class ModalType {
    data object None : ModalType()
    data object HomeCraftInvitation : ModalType()
    data object Report : ModalType()
    data class Delete(
        val param: JaltaVexDeleteDialogParam,
    ) : ModalType()
}
