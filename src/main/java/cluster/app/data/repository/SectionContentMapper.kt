/*
 * Builds a section content entity from one API content item, turning its zero-based position into
 * a one-based sort number, so index 0 gets sort number 1.
 */
package cluster.app.data.repository

import mu.cluster.api.models.Content
import mu.cluster.app.data.db.entity.SectionContentEntity

internal class SectionContentMapper(
    private val content: Content,
    private val sectionId: String,
    private val index: Int
) {
    fun map(): SectionContentEntity {
        return SectionContentEntity.fromResponse(
            content = content,
            sectionId = sectionId,
            sortNumber = index + 1
        )
    }
}
