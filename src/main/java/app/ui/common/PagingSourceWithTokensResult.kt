/*
 * Holds one fetched page's items and the token used to request the following page.
 */
package app.ui.common

data class PagingSourceResult<TValue : Any>(
    val data: List<TValue>,
    val nextToken: String?,
)
