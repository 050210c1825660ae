/*
 * Extends NodeSet without adding members, so it is only a distinct type.
 */
package app.relation

interface DirectedEdgeSet : NodeSet
