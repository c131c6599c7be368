/*
 * Base for launchers: subclasses must supply start and stop, while prepare and both listener hooks
 * do nothing.
 */
package app.daltarix.launch;

public abstract class AbstractLauncher {
    /**
     * Public and starts at zero; getState only reads it.
     */
    public int state = 0;

    public void prepare(String[] args) {}

    public abstract void start(String[] args);

    public abstract void stop(String[] args);

    public void addListener(Listener2 listener) {}

    public void removeListener(Listener2 listener) {}

    public int getState() { return state; }
}
