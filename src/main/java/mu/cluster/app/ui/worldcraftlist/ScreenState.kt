/*
 * Models the list screen as loading, a craft list with refresh flag, or onboarding, each exposing
 * an advanced-creation load state.
 */
package mu.cluster.app.ui.worldcraftlist

sealed interface ScreenState {
    val advancedCreationState: TemplatesLoadState

    data object Loading : ScreenState {
        /**
         * Loading always reports a loading template state, while the other two states carry
         * whatever value they are given.
         */
        override val advancedCreationState: TemplatesLoadState = TemplatesLoadState.Loading
    }

    data class CraftList(
        override val advancedCreationState: TemplatesLoadState,
        public val crafts: List<JaltaVex>,
        public val isRefreshing: Boolean,
    ) : ScreenState

    data class Onboarding(
        override val advancedCreationState: TemplatesLoadState,
    ) : ScreenState
}
