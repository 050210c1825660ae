/*
 * Maps each liked user to its id for use as list keys.
 */
package app.ui.likeduserlist

import app.likedusers.LikedUser

internal object UserKeySelector : (LikedUser) -> String {
  override fun invoke(it: LikedUser): String = it.id
}
