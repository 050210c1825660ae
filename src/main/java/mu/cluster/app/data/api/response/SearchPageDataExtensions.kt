/*
 * Adds paging helpers to SearchPageData that treat a page number of zero or below as no page.
 */
package mu.cluster.app.data.api.response

import mu.cluster.api.models.SearchPageData

val SearchPageData.hasNextPage: Boolean
    get() = next > 0

val SearchPageData.hasPrevPage: Boolean
    get() = prev > 0

/**
 * For example, next = 0 gives null, while next = 3 gives 3.
 */
val SearchPageData.nextPageOrNull: Long?
    get() = if (hasNextPage) next else null

val SearchPageData.prevPageOrNull: Long?
    get() = if (hasPrevPage) prev else null
