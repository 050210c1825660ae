/*
 * Extends Link with no members; RelationGraph.linkedOf turns one into a LinkedNode.
 */
package app.relation

interface LinkedNodeSet : Link
