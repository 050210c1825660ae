/*
 * Groups the event tab's callbacks for create-event help taps, event taps and paging errors.
 */
package app.ui.userprofile

import app.ui.common.EventItem

data class UserProfileEventTabEventHandler(
    val onClickHowToEventCreateButton: () -> Unit,
    val onClickEvent: (EventItem) -> Unit,
    val onLoadStateError: (Throwable) -> Unit,
)
