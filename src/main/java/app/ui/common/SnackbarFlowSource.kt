package app.ui.common

/** The name view models and the component inject [PostponeSnackbarBroker] under. */
typealias SnackbarFlowSource = PostponeSnackbarBroker
