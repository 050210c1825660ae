package mu.cluster.app.error

/**
 * 不正なユーザIDの場合に発生
 */
class IllegalUsernameException : Exception()
