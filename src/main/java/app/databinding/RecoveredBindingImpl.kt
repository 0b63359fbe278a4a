/*
 * Drives the recovered-files screen from the view model's uiState LiveData: it shows either an
 * empty group or a content group and moves the ViewPager2 to the current tab. A model arrives
 * through setViewModel and state changes arrive through onFieldChange on observed slot 0; each
 * sets a dirty bit and calls requestRebind. executeBindings then takes and clears the bits under
 * the lock. The included layout in slot 5 is bound once, during construction.
 */
package app.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.databinding.ViewDataBinding
import androidx.viewpager2.widget.ViewPager2
import com.melbenex.dumpster.wondershare.easeus.R
import com.melbenex.dumpster.wondershare.easeus.activity.recovered.RecoveredViewModel
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.tabs.TabLayout
import adapters.BindingAdapters
import androidx.lifecycle.LiveData
import layouts.LayoutUtils

/**
 * The superclass gets slots 0 to 4, which have no id entries, and slots 6, 7 and 9 from the id
 * map. Slot 5 is used in init, while slots 8, 10 and 11 are mapped but not passed on.
 */
class RecoveredBindingImpl private constructor(
    view: View,
    bindings: Array<Any?>
) : RecoveredBinding(view, bindings[4] as FrameLayout?, bindings[2] as Group?, bindings[1] as Group?, bindings[0] as ConstraintLayout?, bindings[7] as TabLayout?, bindings[9] as TextView?, bindings[6] as MaterialToolbar?, bindings[3] as ViewPager2?) {
    /**
     * 0x1 marks a ui-state change and 0x4 the initial pass set in init. The mask 0x7 covers all
     * three low bits.
     */
    var dirtyFlags: Long = -1

    /**
     * 12 is one more than the highest binding index used (11).
     */
    constructor(view: View) : this(view, mapBindings(null, view, 12, null, viewIdToIndex))

    /**
     * Runs after the superclass has stored the views. The include is bound only if slot 5 holds a
     * view, then the tags are cleared and the flags are narrowed from -1 to 0x4.
     */
    init {
        (bindings[5] as View?)?.let { LayoutUtils.bind(it) }
        contentFrame.tag = null
        emptyGroup.tag = null
        contentGroup.tag = null
        rootLayout.tag = null
        viewPager.tag = null
        setRootTag(view)
        synchronized(this) {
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
        // Only field id 0 marks the state dirty; any other id returns false and leaves the flags
        // as they are.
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
        var viewModelUiStateGetValueCurrentTab: Int = 0
        var viewModelUiStateGetValueRecoveredDataEmpty: Boolean = false
        var viewModelUiStateGetValueRecoveredDataNotEmpty: Boolean = false
        val dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0
        }
        // Read once per pass. A setViewModel that runs after the flags were taken sets 0x2 again,
        // so a later pass picks up the new model.
        val viewModel = viewModel
        // Any of bits 0x1, 0x2 or 0x4 rereads the state and rewrites both groups and the pager.
        val viewModelDirtyFlags = dirtyFlags and 0x7
        if (viewModelDirtyFlags != 0L) {
            if (viewModel != null) {
                viewModelUiState = viewModel.uiState
            }
            // Called even when the model is null, in which case slot 0 drops whatever LiveData it
            // observed before.
            updateLiveDataRegistration(0, viewModelUiState)

            // read the current value of viewModel.uiState
            val viewModelUiStateValue = viewModelUiState?.value as RecoveredViewModel.UiState?
            viewModelUiStateValue?.let { value ->
                // read currentTab of the current ui state
                viewModelUiStateGetValueCurrentTab = value.currentTab
                // read recoveredDataEmpty of the current ui state
                viewModelUiStateGetValueRecoveredDataEmpty = value.recoveredDataEmpty
            }

            // read !recoveredDataEmpty of the current ui state
            viewModelUiStateGetValueRecoveredDataNotEmpty = !viewModelUiStateGetValueRecoveredDataEmpty
        }
        if (viewModelDirtyFlags != 0L) {
            // The two flags are complements, so exactly one of emptyGroup and contentGroup is made
            // visible. With no state value recoveredDataEmpty stays false, and the content group
            // shows.
            BindingAdapters.setVisible(emptyGroup, viewModelUiStateGetValueRecoveredDataEmpty)
            BindingAdapters.setVisible(contentGroup, viewModelUiStateGetValueRecoveredDataNotEmpty)
            // The tab defaults to 0 when there is no state. The one-argument setCurrentItem
            // scrolls smoothly to that page.
            viewPager.setCurrentItem(viewModelUiStateGetValueCurrentTab)
        }
    }

    override fun setViewModel(viewModel: RecoveredViewModel?) {
        // Assigns the model before setting 0x2. For example, flags 0 become 2, and 2 & 0x7 is
        // nonzero, so the next pass reads the new model's state and re-registers slot 0.
        this.viewModel = viewModel
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x2
        }
        requestRebind()
    }

    override fun invalidateAll() {
        synchronized(this) {
            // Replaces every bit with 0x4 instead of OR-ing; 0x4 alone passes the 0x7 mask, so a
            // full refresh follows.
            dirtyFlags = 0x4
        }
        requestRebind()
    }

    /**
     * Always false; the model comes in only through setViewModel.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean = false

    companion object {
        /**
         * Passed to mapBindings by the public constructor. An id that is absent from the layout
         * leaves its slot null, which the nullable casts and the null-safe call in init both
         * allow.
         */
        @JvmField
        val viewIdToIndex = SparseIntArray()

        /**
         * Indices 5–11 come from this map, and 0–4 do not.
         */
        init {
            viewIdToIndex.put(R.id.include, 5)
            viewIdToIndex.put(R.id.toolbar, 6)
            viewIdToIndex.put(R.id.tabLayout, 7)
            viewIdToIndex.put(R.id.tabPhoto, 8)
            viewIdToIndex.put(R.id.textDeleteFiles, 9)
            viewIdToIndex.put(R.id.imageEmptyFolder, 10)
            viewIdToIndex.put(R.id.textEmptyFolder, 11)
        }
    }
}
