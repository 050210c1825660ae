package app.jaltavex.ui

import app.ui.common.CroppedFile

// Ignores the given file
object EmptyObjectConsumer : Function1<CroppedFile, Unit> {
    /**
     * Discards the file without reading it, so callers see no side effect.
     */
    override fun invoke(file: CroppedFile) {
        // No-op
    }
}
