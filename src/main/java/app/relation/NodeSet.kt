/*
 * Extends Element with no members and is the base of DirectedEdgeSet and ReverseEdgeSet.
 */
package app.relation

interface NodeSet : Element
