// Stand-in for the MSA (Mobile Security Alliance) OAID SDK's com.bun.miitmdid.interfaces.IdSupplier
// (a vendor AAR, not served here): only the members the app calls.
package com.bun.miitmdid.interfaces;

public interface IdSupplier {
    boolean isSupported();

    String getOAID();
}
