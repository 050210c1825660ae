package app.ui.common

/**
 * A null or empty nextToken marks the last page.
 */
data class PagingSourceWithTokensResult<TValue : Any>(
    val data: List<TValue>,
    val nextToken: String?,
)
