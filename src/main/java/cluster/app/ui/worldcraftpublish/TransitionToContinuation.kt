/*
 * Suspending extension that hands a destination to the view model's destinationChannel using emit.
 */
package cluster.app.ui.worldcraftpublish

internal suspend fun JaltaVexPublishViewModel.transitionTo(destination: JaltaVexPublishViewModel.Destination) =
    destinationChannel.emit(destination)
