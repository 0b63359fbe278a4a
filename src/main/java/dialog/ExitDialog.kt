/*
 * A plain Dialog that sets its layout in onCreate and forwards its two buttons to an
 * ExitDialogListener.
 */
package dialog

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.view.View
import com.melbenex.dumpster.wondershare.easeus.R

/**
 * Asks whether to leave the app: "Exit" calls listener.exit(), "Later" listener.later().
 */
class ExitDialog(activity: Activity) : Dialog(activity) {
    var listener: ExitDialogListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_exit)
        // listener is read on each click, so it may be set after show; the buttons never dismiss
        // the dialog themselves.
        findViewById<View>(R.id.btnExit).setOnClickListener { listener?.exit() }
        findViewById<View>(R.id.btnLater).setOnClickListener { listener?.later() }
    }
}
