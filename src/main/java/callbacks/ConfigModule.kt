package callbacks

/**
 * Module the application component is built with; it provides nothing the component reads.
 */
class ConfigModule
