package device

import android.content.Context
import android.content.pm.PackageManager

object DeviceInfoUtil {

    /** The installed version name, or an empty string when the package can't be read. */
    @JvmStatic
    fun getApplicationVersionName(context: Context): String = try {
        context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""
    } catch (e: PackageManager.NameNotFoundException) {
        ""
    }
}
