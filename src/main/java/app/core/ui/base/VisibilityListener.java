/*
 * Visibility callback interface whose static no-op DefaultImpls methods back LazyLoadFragment's
 * overridable load and hide hooks.
 */
package app.core.ui.base;

public interface VisibilityListener {
  // Default no-op callbacks.
  final class DefaultImpls {

    public static void onBeforeLoad(VisibilityListener $this) {
    }

    public static void onFirstLoad(VisibilityListener $this) {
    }

    public static void onHide(VisibilityListener $this) {
    }

    public static void onReLoad(VisibilityListener $this) {
    }
  }
}
