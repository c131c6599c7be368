/*
 * Marker contract that adds nothing beyond the base contract.
 */
package app.contract;

import app.base.BaseContract;

public interface Contract extends BaseContract {}
