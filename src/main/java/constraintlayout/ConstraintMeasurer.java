/*
 * Connects a layout container to an external Measurer. measure() copies one widget's state into
 * the shared MeasureState, lets the Measurer fill it in, and writes the result back to the widget.
 * performLayout() positions the container and runs the layout, and collectMatchConstraints()
 * gathers the children that use MATCH_CONSTRAINT on either axis. Every measure() call reuses the
 * single MeasureState, so calls must not overlap.
 */
package constraintlayout;

import java.util.ArrayList;

/*
    The Measurer is the interface to the class querying the layout for measurement.

    Use:

    ConstraintMeasurer cl = new ConstraintMeasurer(container);

    cl.measure ... for each child

    cl.performLayout to apply the container size and run the layout
*/
public final class ConstraintMeasurer {

    public final f3.f_2            layout;
    public final ArrayList<f3.e_2> matchConstraintWidgets = new ArrayList<>();
    public final MeasureState measureState = new MeasureState();

    public static final class MeasureState {
        public int baseline;
        public boolean inlineFlag;
        public int left;
        public int measureMode;
        public boolean measured;
        public int top;
        public f3.e_2.a_2 verticalBehavior;
        public f3.e_2.a_2 horizontalBehavior;
        public int width;
        public int height;

    }

    public interface Measurer {
        void measure(f3.e_2 constraintWidget, MeasureState measureState);
        void onPass();
    }

    public ConstraintMeasurer(f3.f_2 lay) { layout = lay; }

    // returns the measured flag that the measurer set in the measure state
    public boolean measure(int level, f3.e_2 widget, Measurer measurer) {
        measureState.horizontalBehavior = widget.Q[0];
        measureState.verticalBehavior =  widget.Q[1];
        measureState.width =  widget.m();
        measureState.height =  widget.j();
        // Cleared before the callback, so the returned value reflects only what this Measurer set.
        measureState.measured = false;

        measureState.measureMode = level;
        boolean matchHorizontal = measureState.horizontalBehavior == f3.e_2.a_2.MATCH_CONSTRAINT;
        boolean matchVertical = measureState.verticalBehavior == f3.e_2.a_2.MATCH_CONSTRAINT;
        boolean ratio = matchHorizontal && widget.U > 0;
        boolean ratio2 = matchVertical && widget.U > 0;
        // A MATCH_CONSTRAINT axis with a positive U and a t entry of 4 is reported to the Measurer
        // as FIXED. For example, positive U with t[0] of 4 passes FIXED, while t[0] of 0 keeps
        // MATCH_CONSTRAINT.
        if (ratio && widget.t[0] == 4) {
            measureState.horizontalBehavior = f3.e_2.a_2.FIXED;
        }
        if (ratio2 && widget.t[1] == 4) {
            measureState.verticalBehavior = f3.e_2.a_2.FIXED;
        }
        measurer.measure(widget, measureState);


        widget.F(measureState.left);
        widget.C(measureState.top);
        widget.E = measureState.inlineFlag;
        // Y takes the baseline, and E becomes true only when that baseline is positive.
        widget.E = (widget.Y = measureState.baseline) > 0;
        // Reset after the callback so the mode does not carry into later reads of the shared
        // state.
        measureState.measureMode = 0;
        return  measureState.measured;
    }

    public void performLayout(f3.f_2 container, int optimizeMode, int x, int y){

        var startWidth = container.Z;
        var startHeight = container.a0;
        // Z and a0 are zeroed around the F and C calls and then restored, with a negative start
        // clamped to 0. For example, a Z of -1 comes back as 0 and a Z of 300 comes back as 300.
        container.Z = 0;
        container.a0  = 0;
        container.F(x);
        container.C(y);
        if (startWidth < 0){
            container.Z = 0;
        }
        else{
            container.Z = startWidth;
        }

        if (startHeight < 0){
            container.a0 = 0;
        }
        else{
            container.a0 = startHeight;
        }

        // The mode and the layout run go to the layout field, not to the container argument.
        layout.q0 = optimizeMode;
        layout.I();
    }

    public void collectMatchConstraints(f3.f_2 container) {
        matchConstraintWidgets.clear();
        var len = container.n0.size();
        for ( var i = 0; i < len; i++) {
            var widget = container.n0.get(i);
            var horizBehav =  widget.Q[0];
            var vertBehav =  widget.Q[1];
            if (horizBehav == f3.e_2.a_2.MATCH_CONSTRAINT || vertBehav == f3.e_2.a_2.MATCH_CONSTRAINT) {
                matchConstraintWidgets.add(widget);
            }
        }
        container.p0.b = true;
    }
}
