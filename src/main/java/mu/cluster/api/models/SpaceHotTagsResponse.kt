/*
 * Wraps the list of hot space tags found under the tags key.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as p_2

data class SpaceHotTagsResponse(
  @p_2(name = "tags") val tags: List<HotSpaceTag>,
)
