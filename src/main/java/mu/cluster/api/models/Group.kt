package mu.cluster.api.models

import com.squareup.moshi.Json as JsonName

/**
 *
 *
 * @param description group description
 *
 * @param id group id
 *
 * @param members group members
 *
 * @param name group name
 *
 * @param type group type
 * */

data class Group (
    /* group description */
    @JsonName(name = "description")
    val description: kotlin.String,
    /* group id */
    @JsonName(name = "id")
    val id: kotlin.String,
    /* group members */
    @JsonName(name = "members")
    val members: kotlin.collections.List<User>,
    /* group name */
    @JsonName(name = "name")
    val name: kotlin.String,
    /* group type */
    @JsonName(name = "type")
    val type: Group.Type
) {

    /**
     * group type
     *
     * Values: Single,Multiple
     */
    enum class Type(val value: kotlin.String) {

        /**
         * The JSON name and the value string must match exactly, since "Single" is what goes on
         * the wire and the constant name SINGLE is not.
         */
        @JsonName(name = "Single")
        SINGLE("Single"),

        /**
         * Renaming MULTIPLE is safe only if both this JSON name and its value stay "Multiple", or
         * existing payloads will fail to map.
         */
        @JsonName(name = "Multiple")
        MULTIPLE("Multiple");
    }
}
