/*
 * The object from generatedComponent() is cast to this type, and its one method injects a
 * DalneVelActivity.
 */
package app.dalnevel;

import mu.cluster.app.ui.dalnevel.DalneVelActivity;

public interface DalneVelActivityInjector {
    void injectDalneVelActivity(DalneVelActivity activity);
}
