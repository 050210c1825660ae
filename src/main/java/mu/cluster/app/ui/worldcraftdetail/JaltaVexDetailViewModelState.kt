/*
 * Holds the detail screen's view-model data and reduces it to one of three UI states: error,
 * initial, or ready content with derived button flags.
 */
package mu.cluster.app.ui.worldcraftdetail

import mu.cluster.api.models.CraftDetailResponse.CraftUseType
import mu.cluster.app.data.db.entity.UserRankType
import mu.cluster.app.ui.worldcraftdetail.JaltaVexDetailState2.ContentIsReady
import mu.cluster.app.ui.worldcraftdetail.JaltaVexDetailState2.ErrorState
import mu.cluster.app.ui.worldcraftdetail.JaltaVexDetailState2.InitState

data class JaltaVexDetailViewModelState(
    val isLoading: Boolean = false,
    val detail: JaltaVexDetail? = null,
    val accountUserId: String? = null,
    val isLoadingToEnter: Boolean = false,
    val isError: Boolean = false,
    val modalBottomSheetType: ModalType = ModalType.None,
    val showReportFeedbackMessage: Boolean = false,
    val userRankType: UserRankType = UserRankType.Traveler,
    val enablePlayModeOnCraftEntry: Boolean = false
) {
    /**
     * The checks run in order, so an error wins over loaded data: isError true with a detail
     * present still gives ErrorState.
     */
    fun toUiState(): JaltaVexDetailState2 {
        if (isError) {
            return ErrorState
        }

        // These values are copied to locals so the null check below smart-casts both of them to
        // non-null.
        val detail = this.detail
        val accountUserId = this.accountUserId
        // Both values are required, so a loaded detail without an accountUserId still gives
        // InitState.
        if (detail == null || accountUserId == null) {
            return InitState
        }

        // For example, isLoadingToEnter true disables the craft button, and rank Traveler disables
        // publishing. Play mode needs a HOME craft and enablePlayModeOnCraftEntry true together.
        return ContentIsReady(
            isLoading = isLoading,
            detail = detail,
            enableCraftButton = !isLoadingToEnter,
            enablePublishWorldButton = userRankType != UserRankType.Traveler,
            modalBottomSheetType = modalBottomSheetType,
            showReportFeedbackMessage = showReportFeedbackMessage,
            enablePlayMode = (detail.craftUseType == CraftUseType.HOME) && enablePlayModeOnCraftEntry
        )
    }
}
