/*
 * Moshi maps a bad-request error body onto this class: detail and title are required, type is one
 * known code, and status may be absent.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as p_2

data class BadRequestSpace(
    @p_2(name = "detail")
    val detail: String,
    @p_2(name = "title")
    val title: String,
    @p_2(name = "type")
    val type: Type,
    @p_2(name = "status")
    val status: Long? = null
) {
    enum class Type(val value: String) {
        @p_2(name = "space_already_ended")
        SPACE_ALREADY_ENDED("space_already_ended")
    }
}
