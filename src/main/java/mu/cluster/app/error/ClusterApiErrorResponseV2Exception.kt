package mu.cluster.app.error

import mu.cluster.app.data.api.response.ErrorResponseV2

/**
 * バックエンドからエラーレスポンス(V2)が返ってきた場合の例外
 */
class ClusterApiErrorResponseV2Exception(
    val errorResponseV2: ErrorResponseV2
) : Exception(errorResponseV2.toString())
