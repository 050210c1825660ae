/*
 * Adapts a Kotlin (Any?) -> Boolean function to java.util.function.Predicate; test just delegates.
 */
package cluster.app.data.repository

import java.util.function.Predicate

internal class FunctionPredicate3(
    private val function: (Any?) -> Boolean,
) : Predicate<Any?> {
    override fun test(t: Any?): Boolean {
        return function(t)
    }
}
