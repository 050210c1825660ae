package mu.cluster.api.models

import com.squareup.moshi.Json as JsonName

/**
 * リクエストペイロード
 *
 * @property url GoogleFormのURL または その他自由なアンケート用のURL文字列。必須
 */
data class PostEditQuestionnaireInternalEventPayload(
    @JsonName(name = "url")
    val url: String
)
