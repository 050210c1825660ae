/*
 * Content states for the screen; ContentIsReady is the only one.
 */
package app.welvano

sealed interface LoadState {
    data object ContentIsReady : LoadState
}
