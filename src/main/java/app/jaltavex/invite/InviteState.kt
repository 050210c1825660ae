/*
 * The two outcomes parseResult returns: None, or Invited after result code 1.
 */
package app.jaltavex.invite

sealed interface InviteState {
    data object None : InviteState
    data object Invited : InviteState
}
