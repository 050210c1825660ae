/*
 * Adapts a Kotlin lambda to java.util.function.Predicate, delegating each test call.
 */
package cluster.app.data.repository

import java.util.function.Predicate

class FunctionPredicate2(
    private val function: (Any?) -> Boolean
) : Predicate<Any?> {
    override fun test(t: Any?): Boolean {
        return function(t)
    }
}
