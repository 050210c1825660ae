/*
 * Supplies the tab count, read from ListTab.all at each call.
 */
package mu.cluster.app.ui.zalnobex

object TabCountProvider : () -> Int {
    override operator fun invoke(): Int = ListTab.all.size
}
