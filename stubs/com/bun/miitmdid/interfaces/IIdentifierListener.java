// Stand-in for the MSA OAID library's listener, which no registry serves: only what DeviceInfoUtil calls.
package com.bun.miitmdid.interfaces;

public interface IIdentifierListener {
    void OnSupport(boolean isSupport, IdSupplier supplier);
}
