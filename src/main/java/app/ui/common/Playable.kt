/*
 * Read-only label, enabled flag, index and duration of a playable entry.
 */
package app.ui.common

import display.DisplayDuration

interface Playable
{
    val label: String
    val isEnabled: Boolean
    val index: Int
    val duration: DisplayDuration
}
