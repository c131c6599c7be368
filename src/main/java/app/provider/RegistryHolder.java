/*
 * Declares an empty final class with no members or behavior.
 */
package app.provider;

public final class RegistryHolder {
}
