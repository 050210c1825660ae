/*
 * Pairs a parameter name with a string value. Its factory functions build parameters under fixed
 * names, or from a map of names to values.
 */
package app.analytics2

import mu.cluster.app.model.RoomServerType

class AnalyticsParam(val name: String, val value: String) {
    object AnalyticsParams {
        fun createCategory(value: String): AnalyticsParam {
            return AnalyticsParam("category", value)
        }

        fun createDisplayType(value: String): AnalyticsParam {
            return AnalyticsParam("display_type", value)
        }

        /**
         * Follows the map's iteration order; an empty map gives an empty array.
         */
        fun createParams(values: Map<String, String>): Array<AnalyticsParam> {
            return values.map { AnalyticsParam(it.key, it.value) }.toTypedArray()
        }

        fun createServerType(type: RoomServerType): AnalyticsParam {
            return AnalyticsParam(
                "server_type", when (type) {
                    RoomServerType.PUBLIC -> "public"
                    RoomServerType.PARTY -> "party"
                    RoomServerType.PRIVATE -> "private"
                }
            )
        }
    }
}
