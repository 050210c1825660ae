package mu.cluster.api.models

import json.JsonName

/**
 * Item template ids for the store listing; required field.
 */
data class PostGetStoreListByIdsItemTemplatePayload(
    @JsonName(name = "itemTemplateIds") val itemTemplateIds: List<String>
)
