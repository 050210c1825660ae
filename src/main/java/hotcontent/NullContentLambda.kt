/*
 * A function that returns null for any argument, null included.
 */
package hotcontent

object NullContentLambda : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = null
}
