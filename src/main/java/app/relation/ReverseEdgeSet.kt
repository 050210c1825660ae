package app.relation

/**
 * A NodeSet subtype; RelationGraph.outline accepts only this kind.
 */
interface ReverseEdgeSet : NodeSet
