/*
 * Static wrapper that returns the view's autofill id by calling View.getAutofillId.
 */
package app.contentcapture;

import android.view.View;
import android.view.autofill.AutofillId;

public final class AutofillIdCompat {
    public static AutofillId getAutofillId(View view) {
        return view.getAutofillId();
    }
}
