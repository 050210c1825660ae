/*
 * Loads a section with all content rows sharing its section_type, so sections of one type share
 * contents.
 */
package mu.cluster.app.data.db.entity

import androidx.room.Embedded
import androidx.room.Relation

data class SectionWithContent(
    @Embedded val section: SectionEntity,
    @Relation(
        parentColumn = "section_type",
        entityColumn = "section_type",
        entity = SectionContentEntity::class
    )
    val contents: List<SectionContentEntity>
)
