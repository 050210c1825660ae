/*
 * Moshi-mapped reference to one followed content item: its id, plus a Type that tells a World from
 * an Event.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as JsonName

data class UpdatedFollowingContentType(
    @JsonName(name = "id") val id: String,
    @JsonName(name = "type") val type: Type
) {
    /**
     * @param value the value as a String.
     */
    enum class Type(val value: String) {
        /**
         * The JSON names match the value strings, so either gives the wire form.
         */
        @JsonName(name = "World") WORLD("World"),
        
        @JsonName(name = "Event") EVENT("Event")
    }

    
}
