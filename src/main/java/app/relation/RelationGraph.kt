/*
 * Declares the query surface over a graph of elements, node sets, links and labels, which callers
 * use to resolve nodes, read flags and reach related members. It extends EdgeChecker, so any
 * implementation must also answer areConnected. Every method is abstract, so nothing here fixes
 * how results are computed or whether they are cached. The methods split into per-kind boolean
 * predicates, resolvers returning ResolvedNode, index accessors such as nodeAt, labelAt and
 * curveNodeAt, and attach, the only one returning Unit.
 */
package app.relation

import app.graph.BadgeScope
import app.graph.ElementState
import app.graph.LinkedNode
import app.graph.NodeTag
import app.graph.PositionStrategy
import app.graph.ResolvedNode
import app.graph.ZoomOffsetVector
import app.graphinfo.EdgeSetInfo
import app.graphinfo.NodeSetInfo
import app.target.LinkTarget

interface RelationGraph : EdgeChecker {
    fun positionStrategyOf(element: Element): PositionStrategy

    fun resolveNode(element: Element): ResolvedNode

    fun isLocked(element: Element): Boolean

    fun isFixed(element: Element): Boolean

    fun isMarked(element: Element): Boolean

    fun isDirected(link: Link): Boolean

    fun isHidden(link: Link): Boolean

    fun nodeSetInfoOf(nodeSet: NodeSet): NodeSetInfo

    fun isLabelOf(label: Label, link: Link): Boolean

    fun isSingle(nodeSet: NodeSet): Boolean

    fun tagOf(nodeSet: NodeSet): NodeTag

    fun isTerminal(link: Link): Boolean

    /**
     * Only a ReverseEdgeSet is accepted here; a DirectedEdgeSet will not type-check even though
     * both extend NodeSet.
     */
    fun outline(edgeSet: ReverseEdgeSet): ResolvedNode

    fun sizeOf(element: Element): Int

    fun isVisible(edgeSet: DirectedEdgeSet): Boolean

    fun isPublic(node: Node): Boolean

    fun upperNodeOf(element: Element): ResolvedNode

    fun curveOf(nodeSet: NodeSet): CurveFunction

    fun isLeaf(element: Element): Boolean

    fun targetOf(link: NodeLinkSet): LinkTarget

    fun areLinked(first: Link, second: Link): Boolean

    /**
     * No bounds are declared for index; out-of-range behaviour is left to the implementation.
     */
    fun nodeAt(nodeSet: NodeSet, index: Int): Node

    fun parentOf(nodeSet: NodeSet): NodeSet

    /**
     * Accepts a list of any element type, so the compiler does not check what it holds.
     */
    fun scopeOf(elements: ArrayList<*>): BadgeScope

    fun labelAt(link: Link, index: Int): Label

    /**
     * The marked flag is passed in by the caller.
     */
    fun markedNodeOf(nodeSet: NodeSet, marked: Boolean): ResolvedNode

    fun curveSize(curve: CurveFunction): Int

    fun isClosed(edgeSet: DirectedEdgeSet): Boolean

    fun isPrimary(link: Link): Boolean

    fun edgeSetInfoOf(edgeSet: DirectedEdgeSet): EdgeSetInfo

    fun offsetOf(element: Element): BadgeScope

    fun elementTagOf(element: Element): NodeTag

    fun nodeOf(element: Element): ResolvedNode

    fun linkedOf(linkedNodeSet: LinkedNodeSet): LinkedNode

    fun zoomOf(nodeSet: NodeSet): ZoomOffsetVector

    fun states(label: Label): PublishState

    fun isRemovable(nodeSet: NodeSet): Boolean

    fun elementsOf(link: Link): Collection<Element>

    fun elementNodeAt(element: Element, index: Int): Node

    fun normalize(element: Element): Element

    fun isFlagged(nodeSet: NodeSet): Boolean

    fun isNested(nodeSet: NodeSet): Boolean

    fun isShared(link: Link): Boolean

    fun publishStateLabelOf(query: NodeQuery): ResolvedNode

    fun stateOf(element: Element): ElementState

    fun publishStateOf(node: Node): PublishState

    fun collectionState(query: NodeQuery): ResolvedNode

    fun cardinalityOf(node: Node): BadgeScope

    /**
     * Returns nothing, so it is called only for its effect on nodeSet or link.
     */
    fun attach(nodeSet: NodeSet, link: Link)

    fun curveNodeAt(curve: CurveFunction, index: Int): Node

    fun isStable(nodeSet: NodeSet): Boolean

    /**
     * labelCount is the count that takes a Link, the same argument type as labelAt.
     */
    fun labelCount(link: Link): Int

    fun resolvedOf(nodeSet: NodeSet): ResolvedNode

    fun isFinal(link: Link): Boolean

    fun isRoot(link: Link): Boolean

    fun directedEdgeLinkTree(nodeSet: NodeSet): DirectedEdgeSet

    fun isDefinite(nodeSet: NodeSet): Boolean

    fun isPlain(nodeSet: NodeSet): Boolean

    fun isErased(element: Element): Boolean

    fun edgeScopeOf(edgeSet: DirectedEdgeSet): BadgeScope

    fun membersOf(nodeSet: NodeSet): Collection<Element>

    fun statusOf(edgeSet: DirectedEdgeSet): EdgeStatus
}
