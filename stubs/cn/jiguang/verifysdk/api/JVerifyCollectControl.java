// A stand-in for JiGuang JVerification's JVerifyCollectControl (cn.jiguang verifysdk, not served here): which device data may be collected.
package cn.jiguang.verifysdk.api;

public class JVerifyCollectControl {
    public final boolean mac;
    public final boolean imei;
    public final boolean cell;
    public final boolean imsi;

    public JVerifyCollectControl(Builder builder) {
        mac = builder.mac;
        imei = builder.imei;
        cell = builder.cell;
        imsi = builder.imsi;
    }

    public static class Builder {
        private boolean mac = true;
        private boolean imei = true;
        private boolean cell = true;
        private boolean imsi = true;

        public Builder mac(boolean on) {
            mac = on;
            return this;
        }

        public Builder imei(boolean on) {
            imei = on;
            return this;
        }

        public Builder cell(boolean on) {
            cell = on;
            return this;
        }

        public Builder imsi(boolean on) {
            imsi = on;
            return this;
        }
    }
}
