/*
 * A function object that runs the wrapped refresh action each time it is invoked.
 */
package app.report

class TokenRefreshListener(val onRefresh: () -> Unit) : () -> Unit {
    override fun invoke() {
        onRefresh()
    }
}
