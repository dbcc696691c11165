// Stand-in for BluetoothKit's SearchRequest (com.inuker.bluetooth.library), a library no registry serves.
package com.inuker.bluetooth.library.search;

public class SearchRequest {
    /** Length of one LE scan round in ms, and how many rounds. */
    public final int duration;
    public final int times;

    private SearchRequest(int duration, int times) {
        this.duration = duration;
        this.times = times;
    }

    public static class Builder {
        private int duration = 10000;
        private int times = 1;

        public Builder searchBluetoothLeDevice(int duration, int times) {
            this.duration = duration;
            this.times = times;
            return this;
        }

        public SearchRequest build() {
            return new SearchRequest(duration, times);
        }
    }
}
