/*
 * Suspends until the view model's events accepts newEvent, then forwards it unchanged.
 */
package app.devtools.ui

import mu.cluster.app.ui.settings.devtools.DevToolsEvent
import mu.cluster.app.ui.settings.devtools.DevToolsViewModel

internal suspend fun DevToolsViewModel.transitionTo(newEvent: DevToolsEvent) =
    events.emit(newEvent)
