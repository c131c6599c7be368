/*
 * Requires implementers to supply a MetaDao; AutoSizeBindingFragment returns the default one.
 */
package app.core.ui.base;

public interface ServiceRegistrantProvider {
  MetaDao getMetaDao();
}
