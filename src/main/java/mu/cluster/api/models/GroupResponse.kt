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
 * @param name name
 *
 * @param type group type
 * */

data class GroupResponse (
    /* group description */
    @JsonName(name = "description")
    val description: kotlin.String,
    /* group id */
    @JsonName(name = "id")
    val id: kotlin.String,
    /* group members */
    @JsonName(name = "members")
    val members: kotlin.collections.List<User>,
    /* name */
    @JsonName(name = "name")
    val name: kotlin.String,
    /* group type */
    @JsonName(name = "type")
    val type: GroupResponse.Type
) {

    /**
     * group type
     *
     * Values: Single,Multiple
     */
    enum class Type(val value: kotlin.String) {

        /**
         * This enum is kept separate from Group.Type, so a change to one does not carry over to
         * the other.
         */
        @JsonName(name = "Single")
        SINGLE("Single"),

        /**
         * "Multiple" must stay identical in the JSON name and the value, matching Group.Type.
         */
        @JsonName(name = "Multiple")
        MULTIPLE("Multiple");
    }
}
