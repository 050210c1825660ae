/*
 * Holds the one tab-change callback as a single typed handler value.
 */
package app.ui.userprofile

import mu.cluster.app.ui.userprofile.ProfileTab

data class UserProfileTabChangeEventHandler(
	val onChangeTab: (ProfileTab) -> Unit
)
