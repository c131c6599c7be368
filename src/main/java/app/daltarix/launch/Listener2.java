/*
 * Empty class whose instances AbstractLauncher's addListener and removeListener accept.
 */
package app.daltarix.launch;

public class Listener2 {
}
