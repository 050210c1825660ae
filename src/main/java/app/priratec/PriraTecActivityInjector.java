/*
 * The generated component is cast to this type, and its one method injects a PriraTecActivity.
 */
package app.priratec;

import mu.cluster.app.ui.priratec.PriraTecActivity;

public interface PriraTecActivityInjector {
    void injectPriraTecActivity(PriraTecActivity activity);
}
