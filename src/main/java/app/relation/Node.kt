/*
 * Declares an empty type that NodeList holds and RelationGraph returns from index lookups.
 */
package app.relation

interface Node
