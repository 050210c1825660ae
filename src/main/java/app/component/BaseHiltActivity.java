package app.component;

/**
 * Joins the retained-component entry point with two Hilt manager interfaces so one activity
 * component can serve both roles.
 */
public abstract class BaseHiltActivity implements app.retained.RetainedComponentEntryPoint, dagger.hilt.android.internal.managers.a_2.a_3,
    dagger.hilt.android.internal.managers.c_2.c_3, app.di.ComponentMarker {

}
