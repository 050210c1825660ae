package mu.cluster.api.models

import json.JsonName

/**
 * The JSON strings are case-sensitive and differ from the Kotlin constant names, so renaming a
 * constant alone keeps the wire format.
 */
data class PostEditPrivacyTypeInternalEventPayload(
    @JsonName("privacyType")
    val privacyType: PrivacyType
) {
    /**
     * プライバシーのタイプ。
    - Public: 公開
    - Unlisted: 限定公開
    - Private: 非公開

     */
    enum class PrivacyType(val value: kotlin.String) {
        @JsonName("Public")
        PUBLIC("Public"),

        @JsonName("Unlisted")
        UNLISTED("Unlisted"),

        @JsonName("Private")
        PRIVATE("Private");
    }
}
