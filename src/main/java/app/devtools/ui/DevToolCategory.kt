/*
 * Groups dev-tool items under one name, which the header shows.
 */
package app.devtools.ui

import mu.cluster.app.ui.settings.devtools.DevToolItem

data class DevToolCategory(
    val name: String,
    val devTools: List<DevToolItem>,
)
