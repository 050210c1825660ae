/*
 * Builds a WorldSearchPayload one value at a time and checks each value as it is set, so build
 * needs no checks of its own; fields that are never set stay null, and sort stays Popular.
 */
package mu.cluster.app.data.api.payload

class WorldSearchPayloadBuilder {
  
  private var count: Int? = null
  private var page: Int? = null
  private var query: String? = null
  private var sort = "Popular"
  private var allowEvent: Boolean? = null
  
  fun build(): WorldSearchPayload {
    return WorldSearchPayload(
      count = count,
      page = page,
      query = query,
      sort = sort,
      allowEvent = allowEvent
    )
  }
  
  /**
   * @param value Must be between [1, 60]
   */
  fun count(value: Int): WorldSearchPayloadBuilder {
    require(value in 1..60) { "Unexpected count: $value" }
    count = value
    return this
  }
  
  fun page(value: Int): WorldSearchPayloadBuilder {
    // Pages start at 1, so 0 or a negative value throws IllegalArgumentException.
    require(value >= 1) { "Unexpected page: $value" }
    page = value
    return this
  }
  
  fun query(value: String): WorldSearchPayloadBuilder {
    // The length limit applies after trimming, so a 55-character input with 5 surrounding spaces
    // passes.
    val trimmed = value.trim()
    require(trimmed.length <= MAX_QUERY_LENGTH) { "Specified query is too long. query: $value" }
    query = trimmed
    return this
  }
  
  companion object {
    const val MAX_QUERY_LENGTH = 50
  }
}
