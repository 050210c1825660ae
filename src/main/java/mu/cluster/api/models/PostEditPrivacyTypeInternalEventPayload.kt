/*
 * Request body carrying one privacy setting, which Moshi serializes as the JSON field privacyType.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as JsonName

data class PostEditPrivacyTypeInternalEventPayload(
    @JsonName(name = "privacyType")
    val privacyType: PrivacyType
) {
    /**
     * プライバシーのタイプ。
    - Public: 公開
    - Unlisted: 限定公開
    - Private: 非公開

     */
    enum class PrivacyType(val value: kotlin.String) {
        @JsonName(name = "Public")
        PUBLIC("Public"),

        @JsonName(name = "Unlisted")
        UNLISTED("Unlisted"),

        @JsonName(name = "Private")
        PRIVATE("Private");
    }
}
