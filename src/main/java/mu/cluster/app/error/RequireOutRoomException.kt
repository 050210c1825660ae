package mu.cluster.app.error

// ルームからの退出が必要な場合に発生
class RequireOutRoomException : Exception()
