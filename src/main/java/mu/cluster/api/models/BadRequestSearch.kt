package mu.cluster.api.models

import json.JsonName

data class BadRequestSearch(
    @JsonName("detail")
    val detail: String,
    @JsonName("title")
    val title: String,
    @JsonName("type")
    val type: Type,
    @JsonName("status")
    val status: Long? = null,
) {
    /**
     * Only a rate limit error is modelled, even though the class is named as a bad request.
     */
    enum class Type(val value: String) {
        @JsonName("rate_limit_error")
        RATE_LIMIT_ERROR("rate_limit_error");
    }
}
