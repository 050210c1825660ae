/*
 * Extends Link with no members; RelationGraph.targetOf maps one to a LinkTarget.
 */
package app.relation

interface NodeLinkSet : Link
