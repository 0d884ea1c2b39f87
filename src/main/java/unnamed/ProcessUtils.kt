package unnamed

import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.os.Build
import android.os.Process

object ProcessUtils {
    /** The name of the current process, or null when it cannot be found. */
    @JvmStatic fun processName(application: Application): String? {
        if (Build.VERSION.SDK_INT >= 28) return Application.getProcessName()
        val manager = application.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager?
        return manager?.runningAppProcesses?.firstOrNull { it.pid == Process.myPid() }?.processName
    }
}
