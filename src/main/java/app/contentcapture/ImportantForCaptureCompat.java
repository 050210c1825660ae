/*
 * Static helper that sets the view's content-capture importance mode to the given value.
 */
package app.contentcapture;

import android.view.View;

public final class ImportantForCaptureCompat {
    public static void setImportantForContentCapture(View view, int item) {
        view.setImportantForContentCapture(item);
    }
}
