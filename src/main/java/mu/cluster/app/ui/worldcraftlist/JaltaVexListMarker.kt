/*
 * Declares JaltaVexListMarker, an empty class with no members, constructor parameters or state.
 */
package mu.cluster.app.ui.worldcraftlist

class JaltaVexListMarker
