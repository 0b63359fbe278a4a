/*
 * Drives the begin-scan screen's icon, heading and toolbar title from the file-type ordinal in the
 * view model's uiState LiveData. Changes reach executeBindings by setting bits in dirtyFlags for a
 * new uiState value, a new view model or a full invalidation, each followed by requestRebind.
 * executeBindings then re-registers the observer on the current uiState and writes all three views
 * from one ordinal.
 */
package app.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import com.melbenex.dumpster.wondershare.easeus.R
import com.melbenex.dumpster.wondershare.easeus.activity.folderstate.begin.BeginScanViewModel
import com.google.android.material.appbar.MaterialToolbar
import adapters.BindingAdapters
import androidx.lifecycle.LiveData
import layouts.LayoutUtils
import model.FileType

/**
 * Slots 4, 2 and 1 become the inherited frameLayout, imageView and toolbar, in that argument
 * order.
 */
class BeginScanBindingImpl private constructor(
    view: View,
    bindings: Array<Any?>
) : BeginScanBinding(
    view,
    bindings[4] as FrameLayout?,
    bindings[2] as ImageView?,
    bindings[1] as MaterialToolbar?) {
    /**
     * 0x1 marks a ui-state change and 0x4 the initial pass set in init. The mask 0x7 covers all
     * three low bits.
     */
    var dirtyFlags: Long = -1
    /**
     * Taken from slot 3 in init with a non-null cast, so a missing title view throws there.
     */
    val tvTitle:TextView

    /**
     * 8 is one more than the highest binding index used (7).
     */
    constructor(view: View) : this(view, mapBindings(null, view, 8, null, viewIdToIndex))

    init {
        // views mapped by id but not kept in fields
        bindings[6] as Guideline?
        bindings[7] as RelativeLayout?
        frameLayout.tag = null
        imageView.tag = null
        (bindings[0] as ConstraintLayout).tag = null
        tvTitle = bindings[3] as TextView
        tvTitle.tag = null
        (bindings[5] as View?)?.let { LayoutUtils.bind(it) }
        toolbar.tag = null
        setRootTag(view)
        synchronized(this) {
            // Replaces the starting -1 with just the initial-pass bit before the first rebind.
            this.dirtyFlags = 0x4
        }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (dirtyFlags != 0L) return true
            return false
        }
    }

    /**
     * Only local field 0, the ui state, is watched.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> {
                return onChangeViewModelUiState(`object` as LiveData<*>?, fieldId)
            }
        }
        return false
    }

    private fun onChangeViewModelUiState(viewModelUiState: LiveData<*>?, fieldId: Int): Boolean {
        // Only fieldId 0 sets bit 0x1 and returns true; any other id changes nothing.
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x1
            }
            return true
        }
        return false
    }

    override fun executeBindings() {
        var viewModelUiState: LiveData<*>? = null
        // Stays 0 when the view model or its state value is null, so the screen then shows
        // FileType's first entry, values()[0].
        var viewModelUiStateGetValueFileTypeOrdinal: Int = 0
        val dirtyFlags: Long
        synchronized(this) {
            // Copying and clearing under the lock means a change arriving mid-pass sets fresh bits
            // and triggers its own later pass.
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0
        }
        val viewModel = viewModel
        // Any of bits 0x1, 0x2 or 0x4 rereads the state and rewrites the icon, title and toolbar
        // together.
        val viewModelDirtyFlags = dirtyFlags and 0x7
        if (viewModelDirtyFlags != 0L) {
            if (viewModel != null) {
                viewModelUiState = viewModel.uiState
            }
            // Points local field 0 at the current uiState and drops the old one, so a replaced
            // view model's state stops triggering rebinds.
            updateLiveDataRegistration(0, viewModelUiState)

            // read the current value of viewModel.uiState
            val viewModelUiStateValue = viewModelUiState?.value as BeginScanViewModel.UiState?
            viewModelUiStateValue?.let { value ->
                // read fileTypeOrdinal of the current ui state
                viewModelUiStateGetValueFileTypeOrdinal = value.fileTypeOrdinal
            }
        }
        if (viewModelDirtyFlags != 0L) {
            // For example, ordinal 2 selects entry 2 of FileType for the icon here, for the
            // heading text and for the toolbar title alike.
            BindingAdapters.setFileTypeIcon(imageView, viewModelUiStateGetValueFileTypeOrdinal)
            // getString throws Resources.NotFoundException if titleRes does not name a string
            // resource.
            tvTitle.setText(tvTitle.resources.getString(FileType.values()[viewModelUiStateGetValueFileTypeOrdinal].titleRes))
            BindingAdapters.setFileTypeTitle(toolbar, viewModelUiStateGetValueFileTypeOrdinal)
        }
    }

    override fun setViewModel(viewModel: BeginScanViewModel?) {
        this.viewModel = viewModel
        synchronized(this) {
            // Bit 0x2 falls inside the 0x7 mask, so the next pass reads the new view model's
            // uiState.
            dirtyFlags = dirtyFlags or 0x2
        }
        requestRebind()
    }

    override fun invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, but 0x4 alone still makes the next pass rewrite every view.
            dirtyFlags = 0x4
        }
        requestRebind()
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean = false

    companion object {
        val viewIdToIndex = SparseIntArray()

        init {
            // Only indices 6 and 7 come from this map.
            viewIdToIndex.put(R.id.guideLine, 6)
            viewIdToIndex.put(R.id.layout_native, 7)
        }
    }
}
