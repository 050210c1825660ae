/*
 * Bundles the screen-view tracker with the screen class name that each trackScreen call sends.
 */
package app.avatar

import app.analytics2.ScreenViewTracker

data class EntryDialogScreenTracker(
    val screenTracker: ScreenViewTracker,
    val screenClass: String
)
