/*
 * A no-argument click action that forwards the section's deeplink to the handler, reading it when
 * clicked.
 */
package app.event.ui

import app.ui.common.HomeSection

internal class SectionDeeplinkAction(
    private val onClickDeeplink: (String) -> Unit,
    private val section: HomeSection.ThumbnailSection,
) : () -> Unit {
    override fun invoke() {
        onClickDeeplink(section.deeplink)
    }
}
