package mu.cluster.api.models

import com.squareup.moshi.Json as JsonName

/**
 * 使用可能製品Ugcアイテムテンプレートパッケージ詳細取得結果モデル
 *
 * @param canSeeDetail 詳細閲覧可否
 * @param contentCount コンテンツ数
 * @param contents コンテンツリスト
 * @param name 名称
 * @param ownerUser 所有者ユーザ
 * @param productUgcId 製品Ugc識別ID
 * @param thumbnailUrl サムネイル画像URL
 */
data class UsableProductUgcItemTemplatePkgDetailResponse(
    @JsonName(name = "canSeeDetail") val canSeeDetail: Boolean,
    @JsonName(name = "contentCount") val contentCount: Long,
    @JsonName(name = "contents") val contents: List<UsablePkgContentProductUgcItemTemplateSummaryType>,
    @JsonName(name = "name") val name: String,
    @JsonName(name = "ownerUser") val ownerUser: User,
    @JsonName(name = "productUgcId") val productUgcId: String,
    @JsonName(name = "thumbnailUrl") val thumbnailUrl: String
)
