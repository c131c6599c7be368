/*
 * Abstract base for callbacks passed to Main, implementing cn.shuzilm.core.Listener.
 */
package app.deviceid.shuzilm;

import cn.shuzilm.core.Listener;

public abstract class ShuzilmListener implements Listener {
}
