/*
 * What callers need from a dialog: close, dismiss, its menu view, and visibility.
 */
package app.menu;

import androidx.appcompat.widget.ActionMenuView;

public interface DialogController {
    void close();

    void dismiss();

    ActionMenuView getMenuView();

    boolean isShowing();
}
