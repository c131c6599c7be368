package app.listener;

/**
 * The type of ScanRegistry.config, a slot for the listeners' settings that no file of the app
 * reads or sets; it holds nothing until something gives it members.
 */
public final class ListenerConfig {
}
