/*
 * Hands the input to LayoutHelper.layout with the EndStrategy singleton.
 */
package app.layout;

public final class SecondaryDelegate implements PositionStrategy {
    @Override
    public final Placement create(LayoutInput layoutInput) {
        return LayoutHelper.layout(layoutInput, EndStrategy.INSTANCE);
    }
}
