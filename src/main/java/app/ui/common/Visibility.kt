/*
 * Declares a visibility state type whose only case here is Invisible.
 */
package app.ui.common

sealed interface Visibility {
    data object Invisible : Visibility
}
