package mu.cluster.api.models

import com.squareup.moshi.Json as JsonName

/**
 * クラフトパッチ用のリクエストペイロード
 *
 * @property name クラフト名
 * @property thumbnailUrl サムネイル画像のURL
 * @property description クラフトの説明文（省略可）
 */
data class PatchCraftPayload(
  @JsonName(name = "name") val name: String,
  @JsonName(name = "thumbnailUrl") val thumbnailUrl: String,
  @JsonName(name = "description") val description: String? = null,
)
