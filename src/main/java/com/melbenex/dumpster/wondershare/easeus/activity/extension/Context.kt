/*
 * Context extensions for showing toasts, checking connectivity and checking runtime permissions.
 * Both toast overloads end in the String one, which posts the work to the main dispatcher before
 * calling doToast, so a toast can be requested from any thread. The network check scans every
 * reported NetworkInfo, and the permission check stops at the first denied permission.
 */
package com.melbenex.dumpster.wondershare.easeus.activity.extension

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.widget.Toast
import androidx.core.content.ContextCompat
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

fun Context.toast(
    resId: Int,
    length: Int = Toast.LENGTH_SHORT
) {
    toast(
        getString(resId),
        length
    )
}

// Shows the toast on the main thread
fun Context.toast(
    msg: String,
    length: Int = Toast.LENGTH_SHORT
) {
    // A new scope is made for each call and never cancelled, so the toast may run after the caller
    // has moved on, which is why doToast checks the activity state.
    CoroutineScope(Dispatchers.Main).launch {
        doToast(
            msg,
            length
        )
    }
}

private fun Context.doToast(
    msg: String,
    length: Int
) {
    if (this is Activity) {
        if (!isDestroyed && !isFinishing)
            Toast.makeText(
                this,
                msg,
                length
            )
                .show()
    } else {
        Toast.makeText(
            this,
            msg,
            length
        )
            .show()
    }
}

fun Context.hasNetworkConnection(): Boolean {
    val cm = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    val netInfos = cm.allNetworkInfo
    var connectedTypeWifi = false
    var connectedTypeMobile = false
    for (ni in netInfos) {
        // Type names are matched by substring, ignoring case, so any name containing WIFI or
        // MOBILE counts.
        if (ni.typeName.contains("WIFI", ignoreCase = true))
            if (ni.isConnected)
                connectedTypeWifi = true
        if (ni.typeName.contains("MOBILE", ignoreCase = true))
            if (ni.isConnected)
                connectedTypeMobile = true
    }
    return connectedTypeWifi || connectedTypeMobile
}

/**
 * An empty array returns true, since no permission is found denied.
 */
fun Context.hasPermission(permissions: Array<String>): Boolean {
    for (permission in permissions) {
        if (ContextCompat.checkSelfPermission(
                this,
                permission
            ) == PackageManager.PERMISSION_DENIED
        ) {
            return false
        }
    }
    return true
}
