/*
 * Abstract type joining two service injector contracts with Hilt's service component interfaces.
 */
package app.component;

import app.realtimesync.RealtimeSyncServiceInjector;

public abstract class BaseService implements RealtimeSyncServiceInjector, app.service.ServiceInjector,
    dagger.hilt.android.components.ServiceComponent, dagger.hilt.internal.GeneratedComponent {

}
