package app.ui.common

/** Convenience instance of a callback that does nothing. */
val NoOpCallback: () -> Unit = {}
