/*
 * A yes/no dialog that dismisses itself on either button and then calls the matching
 * RecoverDialogListener method. The listener is given only through the secondary constructor.
 * onCreate closes the dialog when the listener was never set, and onCreateView inflates the
 * binding and wires both buttons. onResume hands the dialog's window to DialogUtils.setupWindow
 * before the fragment resumes.
 */
package com.melbenex.dumpster.wondershare.easeus.activity.recoverystate

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import app.databinding.ConfirmDialogBindingBase
import dialogs.DialogUtils

class DialogRecovery() : DialogFragment() {

    /**
     * Left unset when the fragment manager uses the no-argument constructor, which is what
     * onCreate checks.
     */
    private lateinit var listener: RecoverDialogListener

    constructor(listener: RecoverDialogListener) : this() {
        this.listener = listener
    }

    private lateinit var binding: ConfirmDialogBindingBase

    private fun setUpView() {
        binding.yesButton.setOnClickListener { onConfirmClick(it) }
        binding.noButton.setOnClickListener { onCancelClick(it) }
    }

    private fun onConfirmClick(view: View) {
        // Both handlers dismiss before calling the listener.
        dialog?.dismiss()
        listener.confirm()
    }

    private fun onCancelClick(view: View) {
        dialog?.dismiss()
        listener.cancel()
    }

    /**
     * Re-created by the fragment manager (after a rotation, say) it has no listener to answer, so
     * it closes; the toolbar asks again.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (!this::listener.isInitialized) dismissAllowingStateLoss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ConfirmDialogBindingBase.inflate(inflater, container, false)
        setUpView()
        return binding.root
    }

    override fun onResume() {
        dialog?.let { DialogUtils.setupWindow(it) }
        super.onResume()
    }
}
