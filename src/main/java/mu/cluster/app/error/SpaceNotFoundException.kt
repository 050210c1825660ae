package mu.cluster.app.error

/**
 * スペースが存在しない場合に発生
 */
class SpaceNotFoundException: Exception()
