/*
 * Marker interface adding no members to Source; ScanResultConverter implements it.
 */
package app.scan5;

import app.provider2.Source;

public interface ScanConverter extends Source
{
}
