/*
 * Holds one ViewStructure and offers static setters that forward class name, content description,
 * bounds, text and text style to a structure unchanged.
 */
package app.contentcapture;

import android.view.ViewStructure;

public final class ViewStructureHolder {
    public final ViewStructure structure;

    public ViewStructureHolder(ViewStructure structure) {
        this.structure = structure;
    }

    public static final class ViewStructureSetters {
        public static void setClassName(ViewStructure viewStructure, String viewStructureIterator) {
            viewStructure.setClassName(viewStructureIterator);
        }

        public static void setContentDescription(ViewStructure viewStructure, CharSequence composer) {
            viewStructure.setContentDescription(composer);
        }

        /**
         * The platform reads these in order as left, top, scrollX, scrollY, width and height.
         */
        public static void setDimens(ViewStructure viewStructure, int value1, int value2, int value3, int value4, int value5, int value6) {
            viewStructure.setDimens(value1, value2, value3, value4, value5, value6);
        }

        public static void setText(ViewStructure viewStructure, CharSequence composer) {
            viewStructure.setText(composer);
        }

        /**
         * The platform reads these in order as text size, foreground color, background color and
         * style flags, regardless of the parameter names here.
         */
        public static void setTextStyle(ViewStructure viewStructure, float viewStructureIterator, int width, int height, int y) {
            viewStructure.setTextStyle(viewStructureIterator, width, height, y);
        }
    }
}
