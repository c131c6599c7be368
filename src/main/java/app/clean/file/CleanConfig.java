/*
 * Declares an empty final class with no fields or methods.
 */
package app.clean.file;

public final class CleanConfig {
}
