package app.component;

/**
 * Exposes the worker factory entry point alongside the component marker.
 */
public abstract class BaseWorker implements app.lifecycle.WorkerFactories.EntryPoint,
    app.di.ComponentMarker {

}
