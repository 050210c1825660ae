/*
 * Extends Link without adding members, giving it a separate type.
 */
package app.relation

interface LinkSet : Link
