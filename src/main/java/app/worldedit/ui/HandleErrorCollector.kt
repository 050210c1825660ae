/*
 * Pushes one Throwable into the world edit view model's mutable errors flow. It suspends while
 * emit suspends.
 */
package app.worldedit.ui

import mu.cluster.app.ui.worldedit.WorldEditViewModel

class HandleErrorCollector(
    private val viewModel: WorldEditViewModel,
    private val error: Throwable,
) {
    /**
     * エラーを処理する
     */
    suspend fun emitError() {
        viewModel.mutableErrors.emit(error)
    }
}
