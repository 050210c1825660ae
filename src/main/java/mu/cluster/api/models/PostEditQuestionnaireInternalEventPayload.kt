package mu.cluster.api.models

import json.JsonName

/**
 * リクエストペイロード
 *
 * @property url GoogleFormのURL または その他自由なアンケート用のURL文字列。必須
 */
data class PostEditQuestionnaireInternalEventPayload(
    @JsonName("url")
    val url: String
)
