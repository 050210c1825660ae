/*
 * Wraps the list of Group values found under the JSON "groups" key.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json

data class GroupsResponse(@Json(name = "groups") val groups: List<Group>)
