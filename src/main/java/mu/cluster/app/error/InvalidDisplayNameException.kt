package mu.cluster.app.error

/**
 * 無効なDisplayNameの場合に発生
 */
class InvalidDisplayNameException : Exception()
