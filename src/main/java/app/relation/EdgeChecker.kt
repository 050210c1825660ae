/*
 * Declares one check of whether two node sets are connected; RelationGraph extends it.
 */
package app.relation

interface EdgeChecker {
    fun areConnected(from: NodeSet, to: NodeSet): Boolean
}
