/*
 * Holds world search parameters, with equality, hashing and text form written by hand; sort
 * defaults to Popular and allowEvent to null.
 */
package mu.cluster.app.data.api.payload

class WorldSearchPayload(
  val count: Int?,
  val page: Int?,
  val query: String?,
  val sort: String = "Popular",
  val allowEvent: Boolean? = null
) {
  
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    // Comparing runtime classes means an instance of a subclass never equals this one.
    if (javaClass != other?.javaClass) return false
    
    other as WorldSearchPayload
    
    if (count != other.count) return false
    if (page != other.page) return false
    if (query != other.query) return false
    if (sort != other.sort) return false
    if (allowEvent != other.allowEvent) return false
    
    return true
  }
  
  override fun hashCode(): Int {
    // A null count or page hashes as 0, so null and 0 give the same hash, but equals still tells
    // them apart.
    var result = count ?: 0
    result = 31 * result + (page ?: 0)
    result = 31 * result + (query?.hashCode() ?: 0)
    result = 31 * result + sort.hashCode()
    result = 31 * result + (allowEvent?.hashCode() ?: 0)
    return result
  }

  override fun toString(): String {
    return "WorldSearchPayload(" +
      "count=$count, " +
      "page=$page, " +
      "query=$query, " +
      "sort='$sort', " +
      "allowEvent=$allowEvent)"
  }
}
