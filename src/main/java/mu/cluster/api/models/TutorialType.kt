/*
 * Describes one tutorial entry: its id, whether it is completed, a kind from the nested enum, and
 * an optional gotoWrsId that is null unless supplied.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as JsonName

data class TutorialType(
    @JsonName(name = "completed") val completed: Boolean,
    @JsonName(name = "id") val id: String,
    @JsonName(name = "type") val type: Type,
    @JsonName(name = "gotoWrsId") val gotoWrsId: String? = null
) {
    /**
     * Each constant's value repeats its JSON name, so value yields the wire string.
     */
    enum class Type(val value: String) {
        @JsonName(name = "Start") START("Start"),
        @JsonName(name = "Operation") OPERATION("Operation"),
        @JsonName(name = "Craft") CRAFT("Craft"),
        @JsonName(name = "CraftTemplate") CRAFT_TEMPLATE("CraftTemplate"),
        @JsonName(name = "Manner") MANNER("Manner"),
        @JsonName(name = "TicketExchange") TICKET_EXCHANGE("TicketExchange")
    }
}
