// Stand-in for the Minew beacon SDK's MinewBeacon (a scanned beacon; vendor package renamed to com.melrelix.beaconset; no registry serves the SDK).
// Only the name and RSSI that BeaconUtils reads; the constructor is the stand-in's own, for making one.
package com.melrelix.beaconset;

public class MinewBeacon {

    private final String name;
    private final int rssi;

    public MinewBeacon(String name, int rssi) {
        this.name = name;
        this.rssi = rssi;
    }

    public String getName() {
        return name;
    }

    public int getRssi() {
        return rssi;
    }
}
