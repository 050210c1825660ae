/*
 * Static helpers that each forward one call to a ContentCaptureSession or ViewStructure, plus a
 * holder that pairs a session with its view. Ids made by newAutofillId are what
 * notifyViewTextChanged and notifyViewsDisappeared take. Structures made by newViewStructure or
 * newVirtualViewStructure are what notifyViewAppeared and notifyViewsAppeared accept, and
 * extractExtras reads a structure's bundle.
 */
package app.contentcapture;

import android.os.Bundle;
import android.view.View;
import android.view.ViewStructure;
import android.view.autofill.AutofillId;
import android.view.contentcapture.ContentCaptureSession;

import java.util.List;

public final class ContentCaptureHolder {
    /**
     * Typed as Object even though the constructor receives a ContentCaptureSession, so it must be
     * cast back before it can be passed to the helpers below.
     */
    public final Object session;
    public final View view;

    public ContentCaptureHolder(ContentCaptureSession contentCaptureSession, View view) {
        this.session = contentCaptureSession;
        this.view = view;
    }

    public static final class AutofillStructureFactory {
        /**
         * Builds the id of a virtual child: the long is the child's virtual id under the given
         * host id.
         */
        public static AutofillId newAutofillId(ContentCaptureSession contentCaptureSession, AutofillId id, long autofillId) {
            return contentCaptureSession.newAutofillId(id, autofillId);
        }

        public static ViewStructure newViewStructure(ContentCaptureSession contentCaptureSession, View viewStructure) {
            return contentCaptureSession.newViewStructure(viewStructure);
        }

        /**
         * Creates the structure for a virtual child, identified by host id plus virtual id, rather
         * than for a real view.
         */
        public static ViewStructure newVirtualViewStructure(ContentCaptureSession contentCaptureSession, AutofillId id, long virt) {
            return contentCaptureSession.newVirtualViewStructure(id, virt);
        }

        public static void notifyViewAppeared(ContentCaptureSession contentCaptureSession, ViewStructure codePoints) {
            contentCaptureSession.notifyViewAppeared(codePoints);
        }

        public static void notifyViewTextChanged(ContentCaptureSession contentCaptureSession, AutofillId id, CharSequence charSequence) {
            contentCaptureSession.notifyViewTextChanged(id, charSequence);
        }

        /**
         * Reports the listed virtual children of the host id as gone, all in one call.
         */
        public static void notifyViewsDisappeared(ContentCaptureSession contentCaptureSession, AutofillId id, long[] autofillId) {
            contentCaptureSession.notifyViewsDisappeared(id, autofillId);
        }
    }

    public static final class ViewsAppearedNotifier {
        /**
         * Reports every structure in the list as appeared in a single call, instead of calling
         * notifyViewAppeared once per structure.
         */
        public static void notifyViewsAppeared(ContentCaptureSession contentCaptureSession, List<ViewStructure> list) {
            contentCaptureSession.notifyViewsAppeared(list);
        }
    }

    public static final class ViewStructureExtras {
        /**
         * Returns the structure's extras bundle, so callers can attach extra key-value data to it.
         */
        public static Bundle extractExtras(ViewStructure viewStructure) {
            return viewStructure.getExtras();
        }
    }
}
