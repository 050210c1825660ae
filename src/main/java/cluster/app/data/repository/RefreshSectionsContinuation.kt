/*
 * Turns the section responses for one page type into section and content entities and stores them
 * through one DAO sync call. Sections whose type maps to None are dropped, and so are contents
 * with no usable url, title or image. Each mapping step runs in ioScope.
 */
package cluster.app.data.repository

import cluster.app.data.repository.RepositoryDependencies as SectionRepository
import kotlinx.coroutines.withContext
import mu.cluster.api.models.SectionResponse
import mu.cluster.app.data.db.entity.SectionContentEntity
import mu.cluster.app.data.db.entity.SectionEntity
import mu.cluster.app.model.LegacySectionType
import mu.cluster.app.model.SectionPageType

internal suspend fun SectionRepository.refreshSections(
    sections: List<SectionResponse>,
    pageType: SectionPageType,
) {
    val sectionEntities = mutableListOf<SectionEntity>()
    val contents = mutableListOf<SectionContentEntity>()
    // index is the position in the response list, so skipped sections leave gaps: if the middle of
    // three is None, the mappers get indices 0 and 2.
    sections.forEachIndexed { index, section ->
        if (LegacySectionType.stringValueOf(section.sectionType) == LegacySectionType.None) {
            return@forEachIndexed
        }
        val sectionEntity = withContext(ioScope) {
            SectionEntityMapper(
                index = index,
                response = section,
                pageType = pageType,
            ).map()
        }
        sectionEntities += sectionEntity
        section.contents.forEachIndexed { contentIndex, content ->
            if (listOf(content.url, content.title, content.thumbnailUrl, content.originalImageUrl).all { it.isNullOrEmpty() }) {
                return@forEachIndexed
            }
            val contentEntity = withContext(ioScope) {
                SectionContentMapper(
                    content = content,
                    sectionId = sectionEntity.id,
                    index = contentIndex,
                ).map()
            }
            contents += contentEntity
        }
    }
    // Called even when both lists are empty, keyed by the page name.
    dao.sync(pageType.pageName.name, sectionEntities, contents)
}
