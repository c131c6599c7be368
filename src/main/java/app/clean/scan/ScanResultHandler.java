/*
 * Marker interface declaring nothing beyond Source; CleanScanner implements it.
 */
package app.clean.scan;

import app.provider2.Source;

public interface ScanResultHandler extends Source {
}
