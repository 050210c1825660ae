/*
 * Exposes the integer constant NONE, zero, through the Defaults interface's companion object.
 */
package app.constants

interface Defaults {
    companion object {
        const val NONE: Int = 0
    }
}
