package mu.cluster.app.error

import mu.cluster.app.data.api.response.ErrorResponse

/**
 * バックエンドからエラーレスポンスが返ってきた場合の例外
 */
class ClusterApiErrorResponseException(
    val errorResponse: ErrorResponse
) : Exception(errorResponse.toString())
