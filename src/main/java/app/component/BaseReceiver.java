/*
 * Abstract type joining Hilt's retained and service builder entry points with Injector; a concrete
 * subclass supplies its inject method.
 */
package app.component;

public abstract class BaseReceiver implements dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, dagger.hilt.android.internal.managers.ServiceComponentManager.ServiceComponentBuilderEntryPoint,
    dagger.hilt.internal.GeneratedComponent, Injector {

}
