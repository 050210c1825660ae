package mu.cluster.api.models

import com.squareup.moshi.Json as JsonName

/**
 * 使用可能製品Ugcアイテムテンプレートパッケージリスト取得結果モデル
 *
 * @param pageData 検索ページ情報
 * @param productUgcItemTemplatePkgs 製品Ugcアイテムテンプレートパッケージリスト
 */
data class UsableProductUgcItemTemplatePkgListResponse(
    @JsonName(name = "pageData") val pageData: SearchPageData,
    @JsonName(name = "productUgcItemTemplatePkgs") val productUgcItemTemplatePkgs: List<UsableProductUgcItemTemplatePkgSummaryType>
)
