/*
 * Moshi-mapped response whose required rule uses its own nested Rule enum, a distinct type from
 * the part restriction one.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as p_2

@kotlin.Suppress("UNUSED_PARAMETER", "unused")
data class AvatarRestrictionResponse(
    @p_2(name = "rule") val rule: Rule,
){    /**
 * Values: DEFAULT,UNLIMITED
 */
enum class Rule (val value: kotlin.String) {
    @p_2(name = "Default") DEFAULT("Default"),
    /**
     * With Moshi's standard enum adapter, any string other than Default or Unlimited fails to
     * decode.
     */
    @p_2(name = "Unlimited") UNLIMITED("Unlimited")
}

}
