/*
 * Two outcomes of an edit screen: nothing was saved, or edits were.
 */
package synefen

sealed interface EditSaveState {
    data object None: EditSaveState
    data object Edited: EditSaveState
}
