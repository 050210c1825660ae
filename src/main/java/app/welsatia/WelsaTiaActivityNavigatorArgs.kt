/*
 * Parcelable launch arguments naming the segment the screen opens on.
 */
package app.welsatia

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class WelsaTiaActivityNavigatorArgs(
    val initialSegment: WelsaTiaSegment,
) : Parcelable
