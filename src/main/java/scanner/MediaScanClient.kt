/*
 * Set file and connection before connecting: the connected callback scans file through connection,
 * and either one being null makes the callbacks do nothing.
 */
package scanner

import android.media.MediaScannerConnection
import android.net.Uri
import java.io.File

/**
 * Asks the system media scanner to index one recovered file: once the connection is up it scans
 * file, and it disconnects when the scan completes.
 */
class MediaScanClient : MediaScannerConnection.MediaScannerConnectionClient {
    var connection: MediaScannerConnection? = null
    var file: File? = null

    override fun onMediaScannerConnected() {
        file?.let { connection?.scanFile(it.absolutePath, null) }
    }

    override fun onScanCompleted(path: String?, uri: Uri?) {
        // Any completed scan ends the connection, so one connection serves one file.
        connection?.disconnect()
    }
}
