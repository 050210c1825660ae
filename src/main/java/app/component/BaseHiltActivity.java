/*
 * Abstract type with no members that joins Hilt's activity-retained component, builder entry point
 * and lifecycle entry point contracts.
 */
package app.component;

public abstract class BaseHiltActivity implements dagger.hilt.android.components.ActivityRetainedComponent, dagger.hilt.android.internal.managers.ActivityComponentManager.ActivityComponentBuilderEntryPoint,
    dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, dagger.hilt.internal.GeneratedComponent {

}
