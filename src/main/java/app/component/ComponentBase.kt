package app.component

import mu.cluster.app.ClusterApplication

/**
 * The application component's contract: the child components it creates and the injection of the
 * application. ClusterBaseApplication reaches injectApplication through Injector.inject.
 */
abstract class ComponentBase : BaseReceiver() {
    abstract fun createViewModelComponent(): ViewModelComponent

    abstract fun injectApplication(application: ClusterApplication)

    abstract override fun serviceComponentBuilder(): FragmentComponentImpl

    /**
     * The inherited inject entry point only forwards here, so the actual injection is done by
     * injectApplication of the concrete component.
     */
    override fun inject(client: ClusterApplication) {
        injectApplication(client)
    }
}
