// Stand-in for the MSA OAID SDK's com.bun.miitmdid.interfaces.IIdentifierListener (vendor AAR, not served here).
package com.bun.miitmdid.interfaces;

public interface IIdentifierListener {
    void OnSupport(boolean isSupported, IdSupplier supplier);
}
