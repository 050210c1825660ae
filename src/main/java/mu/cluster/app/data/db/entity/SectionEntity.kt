/*
 * Maps one row of the section table to a Room entity and turns its stored type string into a
 * LegacySectionType when asked.
 */
package mu.cluster.app.data.db.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import mu.cluster.app.model.LegacySectionType

@Entity(tableName = "section")
data class SectionEntity(
    @PrimaryKey @ColumnInfo(name = "id")
    val id: String,
    @ColumnInfo(name = "sort_number")
    val sortNumber: Int,
    @ColumnInfo(name = "page_type")
    val pageType: String,
    @ColumnInfo(name = "section_type")
    val sectionTypeStr: String,
    @ColumnInfo(name = "title")
    val title: String,
    @ColumnInfo(name = "sub_title")
    val subTitle: String,
    @ColumnInfo(name = "url")
    val url: String,
    @ColumnInfo(name = "deep_link")
    val deepLink: String
) {
    /**
     * Parses the raw section_type column on every call rather than caching the result, so the
     * entity itself only ever holds the string form.
     */
    fun sectionType(): LegacySectionType = LegacySectionType.stringValueOf(name = sectionTypeStr)

    // The "view all" link is the section's deep link.
    fun viewAllLink(): String = deepLink
}
