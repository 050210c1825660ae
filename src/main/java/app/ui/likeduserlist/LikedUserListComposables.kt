/*
 * Holds the append footer content, a progress row from this package's Spacer.
 */
package app.ui.likeduserlist

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

internal object LikedUserListComposables {
  internal val itemContent: (@Composable LazyItemScope.() -> Unit) = { Spacer() }
}
