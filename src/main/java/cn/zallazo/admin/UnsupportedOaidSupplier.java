/*
 * Fallback OAID supplier: requestOaid fails a non-null callback at once with an "Unsupported"
 * OAIDException, and isSupported always returns false.
 */
package cn.zallazo.admin;

import cn.zallazo.admin.cn_oaid.OAIDException;

class UnsupportedOaidSupplier implements OaidSupplier {

    public UnsupportedOaidSupplier() {
    }

    @Override
    public void requestOaid(OaidCallback oaidCallback) {
        if (oaidCallback == null) return;
        oaidCallback.onOaidError(new OAIDException("Unsupported"));
    }

    @Override
    public boolean isSupported() {
        return false;
    }
}
