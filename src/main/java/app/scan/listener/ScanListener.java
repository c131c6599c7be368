/*
 * Callback interface with one method taking an int and a string.
 */
package app.scan.listener;

public interface ScanListener {
    void onScanEvent(int i, String str);
}
