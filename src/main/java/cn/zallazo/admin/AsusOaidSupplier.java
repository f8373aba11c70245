/*
 * Obtains the OAID from a vendor device-identifier service by binding to it with an explicit
 * intent. isSupported only checks that the service's package is installed. requestOaid passes the
 * intent and a binder parser to OaidServiceConnector, which makes the connection and gives the
 * parsed id or an error to the callback.
 */
package cn.zallazo.admin;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.IBinder;
import android.os.RemoteException;

import cn.zallazo.admin.cn_oaid.OAIDException;
import cn.zallazo.admin.cn_oaid.repeackage.com.asus.msa.SupplementaryDID.IDidAidlInterface;

class AsusOaidSupplier implements OaidSupplier {
    public final Context context;

    public AsusOaidSupplier(Context context) {
        this.context = context;
    }

    @Override
    public void requestOaid(OaidCallback oaidCallback) {
        // A null context or callback returns silently, so in those cases the callback is never
        // invoked.
        if (context == null) {
            return;
        }
        if (oaidCallback == null) {
            return;
        }
        // Setting an explicit component makes the bind reach only that package's service class.
        Intent intent = new Intent("com.asus.msa.action.ACCESS_DID");
        ComponentName componentName = new ComponentName("com.asus.msa.SupplementaryDID",
                "com.asus.msa.SupplementaryDID.SupplementaryDIDService");
        intent.setComponent(componentName);
        OaidServiceConnector.connect(context, intent, oaidCallback, new OaidServiceConnector.OaidBinderParser() {
            @Override
            public String parseBinder(IBinder binder) throws RemoteException {
                // If the interface is missing or reports no support, the parser throws
                // OAIDException instead of returning null.
                final IDidAidlInterface idInterface = IDidAidlInterface.Stub.asInterface(binder);
                if (idInterface == null) {
                    throw new OAIDException("IDidAidlInterface is null");
                }
                if (!idInterface.isSupport()) {
                    throw new OAIDException("IDidAidlInterface#isSupport return false");
                }
                return idInterface.getOAID();
            }
        });
    }

    @Override
    public boolean isSupported() {
        if (context == null) {
            return false;
        }
        PackageInfo pkg;
        try {
            pkg = context.getPackageManager().getPackageInfo("com.asus.msa.SupplementaryDID", 0);
        } catch (Throwable e) {
            ErrorLogger.log(e);
            return false;
        }

        return pkg != null;
    }
}
