/*
 * Closed set of three room visibility levels: public, unlisted and private.
 */
package app.ui.common

sealed class RoomVisibility {
   data object Public : RoomVisibility()

   data object Unlisted : RoomVisibility()

   data object Private : RoomVisibility()
}
