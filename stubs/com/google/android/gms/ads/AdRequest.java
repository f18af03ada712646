// Stand-in for the ad service's AdRequest (com.google.android.gms.ads), which is not rebuilt here:
// it only carries the test device ids that MApplication adds. Nothing goes to a network.
package com.google.android.gms.ads;

import java.util.ArrayList;
import java.util.List;

public class AdRequest {
    private final List<String> testDevices;

    AdRequest(List<String> testDevices) {
        this.testDevices = testDevices;
    }

    public static class Builder {
        private final List<String> testDevices = new ArrayList<>();

        /** Adds a test device id. */
        public Builder b(String deviceId) {
            testDevices.add(deviceId);
            return this;
        }

        /** Builds the request. */
        public AdRequest a() {
            return new AdRequest(new ArrayList<>(testDevices));
        }
    }
}
