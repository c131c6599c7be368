/*
 * Empty final class that declares no fields or methods.
 */
package app.scan4;

public final class ScanDefaults {
}
