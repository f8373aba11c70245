/*
 * Static entry point that hands an OAID request and its callback to the OaidManager instance for
 * the given context.
 */
package cn.zallazo.admin;

import android.content.Context;

public abstract class OaidFetcher implements OaidCallback {

   public static void fetchOaid(Context context, OaidCallback oaidCallback) {
      OaidManager.getInstance(context).requestOaid(oaidCallback);
   }

}
