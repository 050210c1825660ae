/*
 * An ArrayList of Node, presized to initialCapacity, that can also be passed wherever a
 * CurveFunction is expected.
 */
package app.relation

class NodeList(
    initialCapacity: Int
) : ArrayList<Node>(initialCapacity), CurveFunction
