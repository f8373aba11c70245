// A stand-in for the Tencent COS SDK (cos-android; not served here): how a transfer is sent (the size of each written piece).
package com.tencent.cos.xml.transfer;

public class TransferConfig {
    public final int bufferSize;

    private TransferConfig(Builder b) {
        bufferSize = b.bufferSize;
    }

    public static class Builder {
        private int bufferSize = 64 * 1024;

        public Builder setBufferSize(int bufferSize) {
            this.bufferSize = bufferSize;
            return this;
        }

        public TransferConfig build() {
            return new TransferConfig(this);
        }
    }
}
