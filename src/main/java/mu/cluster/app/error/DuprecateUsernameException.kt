package mu.cluster.app.error

/**
 * ユーザIDが既に存在する場合に発生
 */
class DuprecateUsernameException : Exception()
