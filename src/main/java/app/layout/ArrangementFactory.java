/*
 * Builds a Placement from the start anchored at its startOffset and the end anchored at its
 * endOffset, flagged true when the cross status is CROSSED.
 */
package app.layout;

public final class ArrangementFactory implements PositionStrategy {
    @Override
    public final Placement create(LayoutInput layoutInput) {
        return new Placement(
                layoutInput.getStart().anchorAt(layoutInput.getStart().startOffset),
                layoutInput.getEnd().anchorAt(layoutInput.getEnd().endOffset),
                layoutInput.getCrossStatus() == CrossStatus.CROSSED);
    }
}
