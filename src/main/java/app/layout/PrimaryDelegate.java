/*
 * Hands the input to LayoutHelper.layout with the StartStrategy singleton.
 */
package app.layout;

public final class PrimaryDelegate implements PositionStrategy {
    @Override
    public final Placement create(LayoutInput layoutInput) {
        return LayoutHelper.layout(layoutInput, StartStrategy.INSTANCE);
    }
}
