/*
 * Stateless helpers; each is @JvmStatic so Java calls them as DialogUtils.name(...) directly.
 * formatDate fixes Locale.US for ASCII digits but keeps the device's time zone.
 */
package dialogs

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.ViewGroup
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Formatting and file helpers shared by the scans, the recovery and the screens.
 */
object DialogUtils {

    /** The file's extension in lower case, "" when it has none. */
    @JvmStatic
    fun getFileExtension(file: File): String = file.extension.lowercase()

    /** Two decimals, e.g. 1.5 gives "1.50". */
    @JvmStatic
    fun formatNumber(value: Double): String = String.format("%.2f", value)

    /** Date and time to the minute, in an order that also sorts as text: "2026-12-15 09:30". */
    @JvmStatic
    fun formatDate(millis: Long): String = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US).format(Date(millis))

    /**
     * False for a denied permission as well as for one the app never declared.
     */
    @JvmStatic
    fun isGranted(context: Context, permission: String): Boolean =
        ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED

    /**
     * False both before the first request and after the user chose not to be asked again, so it
     * alone cannot tell those apart.
     */
    @JvmStatic
    fun shouldShowRationale(activity: Activity, permission: String): Boolean =
        ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)

    /** A dialog as wide as the screen allows, on a transparent window so its own card shows. */
    @JvmStatic
    fun setupWindow(dialog: Dialog) {
        // Needs a window, so it does nothing when the dialog has none.
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }
}
