/*
 * Holds two nullable flags and derives the tutorial screen state from them, which stays Loading
 * until both flags are known.
 */
package oo

internal data class TutorialViewModelState(
    val isTutorialCompleted: Boolean? = null,
    val isCreateAccountStepCompleted: Boolean? = null,
) {

    fun computeState(): TutorialState {
        if (isTutorialCompleted == null ||
            isCreateAccountStepCompleted == null
        ) {
            return TutorialState.Loading
        }
        // Only a false tutorial flag with a true account step, as in (false, true), gives
        // ContentIsReady.
        return if (isTutorialCompleted || !isCreateAccountStepCompleted) {
            TutorialState.Loading
        } else {
            TutorialState.ContentIsReady
        }
    }
}
