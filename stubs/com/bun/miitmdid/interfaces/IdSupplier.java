// Stand-in for the MSA OAID library's ID supplier, which no registry serves: only what DeviceInfoUtil calls.
package com.bun.miitmdid.interfaces;

public interface IdSupplier {
    String getOAID();
}
