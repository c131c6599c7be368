/*
 * Strategy base that fixes needsFallback to false for every subclass.
 */
package app.keepalive.battery;

public abstract class AbstractCache extends BasePowerStrategy {

  @Override
  public final boolean needsFallback() {
    return false;
  }
}
