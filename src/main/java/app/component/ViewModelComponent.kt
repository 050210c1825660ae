package app.component

/**
 * Child component for view models; it resolves everything through the application component it
 * was created from.
 */
class ViewModelComponent(val singletonCImpl: ApplicationComponent)
