/*
 * Maps one section response into a section entity for a given page type, storing null text fields
 * as empty strings.
 */
package cluster.app.data.repository

import mu.cluster.api.models.SectionResponse
import mu.cluster.app.data.db.entity.SectionEntity
import mu.cluster.app.model.SectionPageType

internal class SectionEntityMapper(
    private val pageType: SectionPageType,
    private val response: SectionResponse,
    private val index: Int
) {
    /**
     * The id joins the page name and response id, so one section on two pages gives two distinct
     * ids: page name P and id 5 give "P:5".
     */
    fun map(): SectionEntity {
        return SectionEntity(
            id = "${pageType.pageName.name}:${response.id}",
            sortNumber = index + 1,
            pageType = pageType.pageName.name,
            sectionTypeStr = response.sectionType,
            title = response.title.orEmpty(),
            subTitle = response.subTitle.orEmpty(),
            url = response.url.orEmpty(),
            deepLink = response.deepLink.orEmpty()
        )
    }
}
