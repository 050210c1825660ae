/*
 * Extends Element with no members; RelationGraph reads publish and collection state from it.
 */
package app.relation

interface NodeQuery : Element
