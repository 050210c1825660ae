package mu.cluster.app.error

/**
 * 無効なbioの場合に発生
 */
class InvalidBioException : Exception()
