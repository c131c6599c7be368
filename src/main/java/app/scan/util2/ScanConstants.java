/*
 * Holds no members; an empty final class in this scan package.
 */
package app.scan.util2;

public final class ScanConstants {
}
