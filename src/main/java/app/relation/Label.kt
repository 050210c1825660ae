/*
 * Declares an empty type that RelationGraph takes in isLabelOf, labelAt and states.
 */
package app.relation

interface Label
