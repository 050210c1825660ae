/*
 * The two screen states that TutorialViewModelState.computeState can return.
 */
package oo

sealed interface TutorialState {
    data object Loading : TutorialState
    data object ContentIsReady : TutorialState
}
