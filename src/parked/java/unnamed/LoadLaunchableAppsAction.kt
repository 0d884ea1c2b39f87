/*
 * Lists apps that have a launcher activity, maps each to an AppInfoBean of label and package name,
 * and hands the list to LoadAppsBlock on the main dispatcher.
 */
package unnamed

import android.content.Intent
import android.content.pm.PackageManager
import com.bw.anchor.mine.MineFragment
import com.bw.anchor.pojo.AppInfoBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LoadLaunchableAppsAction( private val mineFragment: MineFragment) {
    /**
     * 查询系统中所有可启动的应用（有启动图标的应用）
     */
     suspend fun loadLaunchableApps() {
         // Does nothing when the fragment has no activity.
         val packageManager = mineFragment.activity?.packageManager ?: return
        val intent = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
        // The query and label loading run on the caller's dispatcher; only LoadAppsBlock runs on
        // Main.
        val apps = packageManager
            .queryIntentActivities(intent, PackageManager.MATCH_ALL)
            .map { AppInfoBean(
                it.loadLabel(packageManager).toString(),
                it.activityInfo.applicationInfo.packageName) }
        withContext(Dispatchers.Main, LoadAppsBlock(apps))
    }
}
