/*
 * An extension that passes the destination unchanged to the view model's dispatch.
 */
package mu.cluster.app.ui.worldcraftmemberlist

suspend fun JaltaVexMemberListViewModel.transitionTo(newState: JaltaVexMemberListViewModel.Destination) =
  dispatch(newState)
