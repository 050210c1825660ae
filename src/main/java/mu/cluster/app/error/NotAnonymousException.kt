package mu.cluster.app.error

/**
 * anonymous userではない場合に発生
 */
class NotAnonymousException : Exception()
