package mu.cluster.api.models

import ff.JsonName

/**
 * The type tells whether the id refers to a world or an event.
 */
data class UpdatedFollowingContentType(
    @JsonName("id") val id: String,
    @JsonName("type") val type: Type
) {
    /**
     * @param value the value as a String.
     */
    enum class Type(val value: String) {
        /**
         * The JsonName string, not the constant name, is the wire value.
         */
        @JsonName("World") WORLD("World"),
        
        @JsonName("Event") EVENT("Event")
    }

    
}
