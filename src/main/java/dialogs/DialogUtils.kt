package dialogs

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
}
