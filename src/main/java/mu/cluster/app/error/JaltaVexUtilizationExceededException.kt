package mu.cluster.app.error

/**
 * ワールドクラフトの利用上限を超過した場合に発生
 */
class JaltaVexUtilizationExceededException : Exception()
