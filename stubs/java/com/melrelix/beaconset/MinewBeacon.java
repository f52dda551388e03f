// Stand-in for the Minew beacon SDK's MinewBeacon (a scanned beacon; vendor package renamed to com.melrelix.beaconset; no registry serves the SDK).
// Only the name and RSSI that BeaconUtils reads; the SDK's scanner fills them, and nothing here scans.
package com.melrelix.beaconset;

public class MinewBeacon {

    private String name;
    private int rssi;

    public String getName() {
        return name;
    }

    public int getRssi() {
        return rssi;
    }
}
