@file:JvmName("FragmentReplace")
package unnamed

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

/** Puts fragment into the container containerId, replacing what was there. */
fun replaceFragment(containerId: Int, manager: FragmentManager, fragment: Fragment) {
    manager.beginTransaction().replace(containerId, fragment).commitAllowingStateLoss()
}
