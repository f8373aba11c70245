/*
 * Activity that logs its process id when created and passes itself to the shared helper, which
 * installs MultiDex, then finishes and exits the process.
 */
package tv.athena.platform.multidex

import android.app.Activity
import android.os.Bundle
import android.os.Process
import android.util.Log

class LoadDexActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        Log.e("LoadDexActivity", "---------LoadDexActivity start loadDex----------" + "in process ${Process.myPid()}")
        LoadDexHelper.instance.loadDexInActivity(this)
    }
}
