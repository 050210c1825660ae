package mu.cluster.api.models

import com.squareup.moshi.Json as JsonName

/**
 * 使用可能製品UgcアクセサリーテンプレートサマリーModel
 *
 * @param accessoryTemplate アクセサリーテンプレート
 * @param canSeeDetail 詳細閲覧可否
 * @param ccPrice CCの値段
 * @param name 名称
 * @param ownerUser 所有者ユーザ
 * @param productUgcId 製品Ugc識別ID
 * @param slotIconUrl スロットアイコンURL
 * @param thumbnailUrl サムネイル画像URL
 */
data class UsableProductUgcAccessoryTemplateSummaryType(
    @JsonName(name = "accessoryTemplate") val accessoryTemplate: ProductUgcAccessoryTemplateType,
    @JsonName(name = "canSeeDetail") val canSeeDetail: Boolean,
    @JsonName(name = "ccPrice") val ccPrice: Long,
    @JsonName(name = "name") val name: String,
    @JsonName(name = "ownerUser") val ownerUser: User,
    @JsonName(name = "productUgcId") val productUgcId: String,
    @JsonName(name = "slotIconUrl") val slotIconUrl: String,
    @JsonName(name = "thumbnailUrl") val thumbnailUrl: String
)
