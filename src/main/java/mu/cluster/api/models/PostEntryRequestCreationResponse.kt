package mu.cluster.api.models

import com.squareup.moshi.Json as JsonName

/**
 * リクエスト成功時
 *
 * @property deepLink 入室を許可する権限(ExitToken)を含むDeepLink
 * @property presentedFreeCCAmount このリクエストで払い戻しされる無償CRの量
 * @property roomId リクエストを行ったワールドのID
 */
data class PostEntryRequestCreationResponse(
    @JsonName(name = "deepLink")
    val deepLink: String,

    @JsonName(name = "presentedFreeCCAmount")
    val presentedFreeCCAmount: Long,

    @JsonName(name = "roomId")
    val roomId: String
)
