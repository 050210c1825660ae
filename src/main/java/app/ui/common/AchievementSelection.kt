/*
 * Models an achievement choice as either no selection or a selected id and name, and makes both
 * cases Parcelable so they can be written to and rebuilt from a Parcel. Each case writes its own
 * fields in writeToParcel, and its CREATOR must read them back in the same order.
 * toUserAchievementTitle turns a selection into a UserAchievementTitle, or null when nothing is
 * selected.
 */
package app.ui.common

import android.os.Parcel
import android.os.Parcelable
import mu.cluster.app.data.db.entity.UserAchievementTitle

sealed interface AchievementSelection : Parcelable {
    val achievementId: String
    fun toUserAchievementTitle(): UserAchievementTitle?

    data object NotSetAchievement : AchievementSelection {
        override val achievementId: String
            get() {
                // This object is never a SelectedAchievement, so the check always falls to the
                // else branch and the id is an empty string.
                val selection: AchievementSelection = this
                return if (selection is SelectedAchievement) {
                    selection.achievementId
                } else {
                    ""
                }
            }

        override fun writeToParcel(out: Parcel, flags: Int) {
            // createFromParcel reads exactly one int back, so this write and that read must stay
            // paired.
            out.writeInt(1)
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun toUserAchievementTitle(): UserAchievementTitle? {
            val selection: AchievementSelection = this
            // As with achievementId, the check never passes here, so this always returns null.
            return if (selection is SelectedAchievement) {
                UserAchievementTitle(
                    selection.achievementId,
                    selection.name
                )
            } else {
                null
            }
        }

        @Suppress("UNUSED")
        @JvmField
        val CREATOR = object : Parcelable.Creator<NotSetAchievement> {
            override fun createFromParcel(parcel: Parcel): NotSetAchievement {
                // Consumes the int written by writeToParcel and returns the single shared
                // instance.
                parcel.readInt()
                return NotSetAchievement
            }

            override fun newArray(size: Int): Array<NotSetAchievement?> {
                return arrayOfNulls(size)
            }
        }
    }

    data class SelectedAchievement(override val achievementId: String, val name: String) :
        AchievementSelection {
        override fun writeToParcel(out: Parcel, flags: Int) {
            with(out) {
                // The order, id then name, must match the order of the reads in CREATOR.
                writeString(achievementId)
                writeString(name)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun toUserAchievementTitle(): UserAchievementTitle {
            return UserAchievementTitle(achievementId, name)
        }

        @Suppress("UNUSED")
        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<SelectedAchievement> {
                override fun createFromParcel(parcel: Parcel): SelectedAchievement {
                    // Reads the strings in write order; the !! throws if either one was written as
                    // null.
                    return SelectedAchievement(
                        parcel.readString()!!,
                        parcel.readString()!!
                    )
                }

                override fun newArray(size: Int): Array<SelectedAchievement?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }
}
