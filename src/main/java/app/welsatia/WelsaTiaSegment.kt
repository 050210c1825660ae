/*
 * Parcelable closed set of the three world segments: Game, Social and Art.
 */
package app.welsatia

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed interface WelsaTiaSegment : Parcelable {
    @Parcelize
    data object Game : WelsaTiaSegment
    @Parcelize
    data object Social : WelsaTiaSegment
    @Parcelize
    data object Art : WelsaTiaSegment
}
