package mu.cluster.api.models

import com.squareup.moshi.Json as JsonName

/**
 * アイテムテンプレートパッケージ詳細のレスポンス
 *
 * productUgcId: プロダクトユーザーコンテンツID
 * productRevsetId: プロダクトリビジョンセットID
 * name: パッケージ名
 * description: パッケージの説明
 * notForSale: 非売品かどうか
 * imageUrls: パッケージの画像URLリスト
 * thumbnailUrl: パッケージのサムネイルURL
 * usedWorldCount: パッケージが使用されたワールド数
 * ccPrice: 価格
 * ccPriceDiscounted: 割引価格
 * ownerUser: 所有者のユーザー情報
 * contentCount: コンテンツの数
 * contents: パッケージに含まれるコンテンツのリスト
 * isOfficial: 公式パッケージか
 * requestUserStatus: リクエストしたユーザーのこの商品に対するステータス (省略時は null)
 */
data class StoreProductUgcItemTemplatePkgDetailV2Response(
    @JsonName(name = "ccPrice")
    val ccPrice: Long,
    @JsonName(name = "ccPriceDiscounted")
    val ccPriceDiscounted: Long,
    @JsonName(name = "contentCount")
    val contentCount: Long,
    @JsonName(name = "contents")
    val contents: List<StorePkgContentProductUgcItemTemplateSummaryV2Type>,
    @JsonName(name = "description")
    val description: String,
    @JsonName(name = "imageUrls")
    val imageUrls: List<String>,
    @JsonName(name = "isOfficial")
    val isOfficial: Boolean,
    @JsonName(name = "name")
    val name: String,
    @JsonName(name = "notForSale")
    val notForSale: Boolean,
    @JsonName(name = "ownerUser")
    val ownerUser: User,
    @JsonName(name = "productRevsetId")
    val productRevsetId: String,
    @JsonName(name = "productUgcId")
    val productUgcId: String,
    @JsonName(name = "thumbnailUrl")
    val thumbnailUrl: String,
    @JsonName(name = "usedWorldCount")
    val usedWorldCount: Long,
    @JsonName(name = "requestUserStatus")
    val requestUserStatus: StoreProductUgcItemTemplatePkgRequestUserStatusType? = null
)
