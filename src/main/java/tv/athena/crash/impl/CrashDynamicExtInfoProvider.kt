/*
 * Declares CrashDynamicExtInfoProvider, an empty implementation of CrashReport's
 * DynamicExtInfoProvider interface.
 */
package tv.athena.crash.impl

import com.yy.sdk.crashreport.CrashReport

class CrashDynamicExtInfoProvider : CrashReport.DynamicExtInfoProvider {

}
