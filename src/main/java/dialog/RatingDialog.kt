/*
 * Wraps RatingAppDialog: its review callbacks mark the prompt answered and forward to the
 * RatingListener. show registers lifecycle callbacks that fire when the dialog fragment's view is
 * destroyed; they report later if no review came, then pass the dismissal on.
 */
package dialog

import android.content.DialogInterface
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.melbenex.dumpster.wondershare.easeus.fragments.dialog_rating.RatingAppDialog
import com.melbenex.dumpster.wondershare.easeus.fragments.dialog_rating.RatingDialogListener

/**
 * The rating prompt, shown as RatingAppDialog: five stars call listener.rating(), fewer
 * listener.sendThank(), and closing it without rating listener.later().
 */
class RatingDialog(private val activity: FragmentActivity) {
    var listener: RatingListener? = null
    private var dismissListener: DialogInterface.OnDismissListener? = null
    private var answered = false

    private val ratingAppDialog = RatingAppDialog(object : RatingDialogListener {
        override fun excellentReview() {
            answered = true
            listener?.rating()
        }

        override fun badReview() {
            answered = true
            listener?.sendThank()
        }
    })

    fun show() {
        val fragmentManager = activity.supportFragmentManager
        // false: only fragments of this manager count, not their children.
        fragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentViewDestroyed(fm: FragmentManager, f: Fragment) {
                // The callbacks see every fragment of the activity; only this dialog counts.
                if (f !== ratingAppDialog) return
                // Removed on the first match, so one show gets one report.
                fm.unregisterFragmentLifecycleCallbacks(this)
                if (!answered) listener?.later()
                dismissListener?.onDismiss(ratingAppDialog.dialog)
            }
        }, false)
        ratingAppDialog.show(fragmentManager, TAG)
    }

    fun dismiss() {
        // Skipped when the dialog is not added; state loss is allowed so that dismissing after the
        // activity saved its state does not throw.
        if (ratingAppDialog.isAdded) ratingAppDialog.dismissAllowingStateLoss()
    }

    fun setOnDismissListener(listener: DialogInterface.OnDismissListener) {
        dismissListener = listener
    }

    companion object {
        private const val TAG = "RatingDialog"
    }
}
