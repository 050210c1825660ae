/*
 * Models the detail screen as initial, error or ready, with the ready state carrying the craft and
 * its UI flags.
 */
package mu.cluster.app.ui.worldcraftdetail

sealed interface JaltaVexDetailState2 {
    /**
     * Prints as Init rather than the default InitState.
     */
    data object InitState : JaltaVexDetailState2 {
        override fun toString(): String = "Init"
    }

    data object ErrorState : JaltaVexDetailState2 {
        override fun toString(): String = "Error"
    }

    data class ContentIsReady(
        val isLoading: Boolean,
        val detail: JaltaVexDetail,
        val enableCraftButton: Boolean,
        val enablePublishWorldButton: Boolean,
        val modalBottomSheetType: ModalType,
        val showReportFeedbackMessage: Boolean,
        val enablePlayMode: Boolean,
    ) : JaltaVexDetailState2
}
