package mu.cluster.app.error

// スペースが既に終了している場合に発生
class SpaceAlreadyEndedException : Exception()
