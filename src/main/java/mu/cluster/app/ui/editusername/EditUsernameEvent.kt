/*
 * One-shot screen events: a completed edit, or a request to close.
 */
package mu.cluster.app.ui.editusername

sealed interface EditUsernameEvent {

  data object EditComplete : EditUsernameEvent

  data object Finish : EditUsernameEvent
}
