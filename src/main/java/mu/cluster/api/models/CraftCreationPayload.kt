/*
 * Describes the JSON body sent to create a craft, mapped with Moshi annotations; only name and
 * templateId are required, and every other field defaults to null when not given.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as JsonName

data class CraftCreationPayload(
    @JsonName(name = "name") val name: String,
    @JsonName(name = "templateId") val templateId: String,
    @JsonName(name = "betaEnabled") val betaEnabled: Boolean? = null,
    @JsonName(name = "craftUseType") val craftUseType: CraftUseType? = null,
    @JsonName(name = "description") val description: String? = null,
    @JsonName(name = "subtitle") val subtitle: String? = null,
    @JsonName(name = "thumbnailUrl") val thumbnailUrl: String? = null,
) {
    /**
     * Each constant's JSON name matches its value string, so the serialized text and value are the
     * same.
     */
    enum class CraftUseType(val value: String) {
        @JsonName(name = "NORMAL")
        NORMAL("NORMAL"),

        @JsonName(name = "HOME")
        HOME("HOME"),

        @JsonName(name = "TUTORIAL")
        TUTORIAL("TUTORIAL"),

        }
}
