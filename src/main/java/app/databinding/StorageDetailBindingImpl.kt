/*
 * Keeps the storage-detail views in step with a StateFlow of ui state held by the view model,
 * copying its storage text, percent and per-type counts and sizes into text views and the seek
 * bar. setViewModel, invalidateAll and each emission of the state set bits in dirtyFlags and
 * request a rebind. executeBindings takes and clears those bits under the lock, then rewrites only
 * the views those bits select. The seek bar only displays the percent, because the first pass
 * disables it. Views without expressions land in slots 15–29, and the included layout in slot 14
 * is bound through LayoutUtils.
 */
package app.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatSeekBar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ViewDataBinding
import kotlinx.coroutines.flow.StateFlow
import com.melbenex.dumpster.wondershare.easeus.R
import com.melbenex.dumpster.wondershare.easeus.activity.storagedetail.StorageDetailViewModel
import layouts.LayoutUtils
import androidx.databinding.ViewDataBindingKtx
import androidx.databinding.adapters.TextViewBindingAdapter

/**
 * Non-null casts make construction fail if the layout lacks any of these views, while the `as T?`
 * casts in init tolerate a missing view.
 */
class StorageDetailBindingImpl private constructor(
    view: View,
    bindings: Array<Any?>
) : StorageDetailBinding(view, bindings[15] as ImageView, bindings[13] as FrameLayout, bindings[0] as ConstraintLayout, bindings[3] as AppCompatSeekBar, bindings[8] as TextView, bindings[10] as TextView, bindings[1] as TextView, bindings[4] as TextView, bindings[2] as TextView, bindings[6] as TextView, bindings[18] as View) {
    /**
     * This view and the four size views below belong to this class rather than the base binding;
     * init takes them from slots 11, 5, 9, 12 and 7 and executeBindings writes their size texts.
     */
    val tvDocumentsSize: TextView
    /**
     * Bit 0x1 is set when the observed ui state reports a change, and 0x8 is the initial pass set
     * in init. Every read and write goes through synchronized(this).
     */
    var dirtyFlags: Long = -1
    val tvImagesSize: TextView
    val tvAudiosSize: TextView
    val tvOtherSize: TextView
    val tvVideosSize: TextView

    /**
     * 30 is one more than the highest binding index used (29).
     */
    constructor(view: View) : this(view, ViewDataBinding.mapBindings(null, view, 30, null, viewIdToIndex))

    init {
        // Clearing each tag drops the binding tag that mapBindings used to find the view.
        frameLayout.tag = null
        rootLayout.tag = null
        tvDocumentsSize = bindings[11] as TextView
        tvDocumentsSize.tag = null
        tvOtherSize = bindings[12] as TextView
        tvOtherSize.tag = null
        (bindings[14] as View?)?.let { LayoutUtils.bind(it) }
        tvImagesSize = bindings[5] as TextView
        tvImagesSize.tag = null
        tvVideosSize = bindings[7] as TextView
        tvVideosSize.tag = null
        tvAudiosSize = bindings[9] as TextView
        tvAudiosSize.tag = null
        seekBar.tag = null
        tvAudiosCount.tag = null
        tvDocumentsCount.tag = null
        tvAllFile.tag = null
        tvImagesCount.tag = null
        tvStorageUsage.tag = null
        tvVideosCount.tag = null
        // Ties the root view to this binding so the binding can later be looked up from the view.
        setRootTag(view)
        // 0x8 falls inside both masks checked in executeBindings (0xd and 0xa), so the first pass
        // writes every view and disables the seek bar.
        synchronized(this) {
            this.dirtyFlags = 0x8
        }
        // Schedules the first executeBindings rather than running it inside the constructor.
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            // True while any bit set by init, setViewModel, invalidateAll or a state emission
            // still waits for executeBindings.
            if (dirtyFlags != 0L) return true
            return false
        }
    }

    /**
     * Only local field 0, the ui state, is watched; any other id reports no change.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> {
                // The cast matches the StateFlow that executeBindings registers as field 0.
                return onChangeViewModelUiState(`object` as StateFlow<*>?, fieldId)
            }
        }
        return false
    }

    /**
     * Returning true tells the base binding a rebind is due; the bit it sets passes only the 0xd
     * mask, so texts and progress change but the seek bar is not disabled again.
     */
    private fun onChangeViewModelUiState(viewModelUiState: StateFlow<*>?, fieldId: Int): Boolean {
        // Only field id 0 marks the binding dirty; other ids are ignored and return false.
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x1
            }
            return true
        }
        return false
    }

    override fun executeBindings() {
        // Every local starts as null or 0, so a pass with no state clears the texts rather than
        // keeping old ones.
        var documentsSize: String?=null
        var viewModelUiStateGetValuePercent: Int = 0
        var viewModelUiStateGetAllFile: String?=null
        var viewModelUiStateGetStorage: String?=null
        var audiosSize: String?=null
        var viewModelUiStateGetVideosCount: String?=null
        var imagesCount: String?=null
        var viewModelUiStateGetVideoSize: String?=null
        var audiosCount: String?=null
        var documentsCount: String?=null
        var viewModelUiStateGetBytesOther: String?=null
        var imagesSize: String?=null
        val dirtyFlags: Long
        // Snapshot and clear under the lock, so a change arriving while views are being written
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0
        }
        // Read once so the whole pass works on one view model even if setViewModel runs meanwhile.
        val viewModel = viewModel
        // 0xd = 0x1 | 0x4 | 0x8, so a ui-state change, bit 0x4 or the initial pass all reread the
        // state.
        val viewModelDirtyFlags = dirtyFlags and 0xd
        // Example: after setViewModel only 0x4 is set; 0x4 and 0xd gives 0x4, so the state is
        // reread, while 0x4 and 0xa gives 0, so setEnabled is skipped.
        if (viewModelDirtyFlags != 0L) {
            val viewModelUiState = viewModel?.uiState
            // observe the ui state as local field 0, dropping the observer of a previous state
            ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelUiState)

            // read viewModel.uiState.getValue()
            val viewModelUiStateValue = viewModelUiState?.value as StorageDetailViewModel.UiState?
            viewModelUiStateValue?.let { value ->
                // read viewModel.uiState.getValue().storage
                viewModelUiStateGetStorage = value.storage
                // read viewModel.uiState.getValue().percent
                viewModelUiStateGetValuePercent = value.percent
                // read viewModel.uiState.getValue().allFile
                viewModelUiStateGetAllFile = value.allFile
                // read viewModel.uiState.getValue().audiosSize
                audiosSize = value.audiosSize
                // read viewModel.uiState.getValue().videosCount
                viewModelUiStateGetVideosCount = value.videosCount
                // read viewModel.uiState.getValue().bytesOther
                viewModelUiStateGetBytesOther = value.bytesOther
                // read viewModel.uiState.getValue().videoSize
                viewModelUiStateGetVideoSize = value.videoSize
                // read viewModel.uiState.getValue().imagesCount
                imagesCount = value.imagesCount
                // read viewModel.uiState.getValue().documentsSize
                documentsSize = value.documentsSize
                // read viewModel.uiState.getValue().imagesSize
                imagesSize = value.imagesSize
                // read viewModel.uiState.getValue().audiosCount
                audiosCount = value.audiosCount
                // read viewModel.uiState.getValue().documentsCount
                documentsCount = value.documentsCount
            }
        }
        // With a null state every text is given null and percent stays 0, so the bar moves to 0.
        if (viewModelDirtyFlags != 0L) {
            TextViewBindingAdapter.setText(tvDocumentsSize, documentsSize)
            TextViewBindingAdapter.setText(tvOtherSize, viewModelUiStateGetBytesOther)
            TextViewBindingAdapter.setText(tvImagesSize, imagesSize)
            TextViewBindingAdapter.setText(tvVideosSize, viewModelUiStateGetVideoSize)
            TextViewBindingAdapter.setText(tvAudiosSize, audiosSize)
            // Sets progress only when it differs; for example a percent of 55 with the bar already
            // at 55 makes no call.
            if (seekBar.progress != viewModelUiStateGetValuePercent) { seekBar.progress = viewModelUiStateGetValuePercent}
            TextViewBindingAdapter.setText(tvAudiosCount, audiosCount)
            TextViewBindingAdapter.setText(tvDocumentsCount, documentsCount)
            TextViewBindingAdapter.setText(tvAllFile, viewModelUiStateGetAllFile)
            TextViewBindingAdapter.setText(tvImagesCount, imagesCount)
            TextViewBindingAdapter.setText(tvStorageUsage, viewModelUiStateGetStorage)
            TextViewBindingAdapter.setText(tvVideosCount, viewModelUiStateGetVideosCount)
        }
        // 0xa = 0x2 | 0x8, so the bar is disabled on the first pass and whenever bit 0x2 is set;
        // nothing here enables it again.
        if ((dirtyFlags and 0xaL) != 0L) {
            seekBar.setEnabled(false)
        }
    }

    override fun setViewModel(viewModel: StorageDetailViewModel?) {
        // Stored before bit 0x4 is set, so the pass that bit triggers reads this model and
        // registers its state.
        this.viewModel = viewModel
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x4
        }
        requestRebind()
    }

    override fun invalidateAll() {
        synchronized(this) {
            // Replaces pending bits with 0x8, which passes both masks, so every text, the progress
            // and the disabled state are written again.
            dirtyFlags = 0x8
        }
        requestRebind()
    }

    /**
     * No variable is accepted by id; setViewModel is the only way to give this binding its model.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean = false

    companion object {
        /**
         * Ids listed here take indices 15–29; indices 0–14 are never assigned from this map.
         */
        val viewIdToIndex = SparseIntArray()

        /**
         * Filled when the companion is first used, before the secondary constructor passes the map
         * to mapBindings.
         */
        init {
            viewIdToIndex.put(R.id.btnBack, 15)
            viewIdToIndex.put(R.id.imgFolder, 16)
            viewIdToIndex.put(R.id.tvStorage, 17)
            viewIdToIndex.put(R.id.viewStorageDetail, 18)
            viewIdToIndex.put(R.id.imgPhoto, 19)
            viewIdToIndex.put(R.id.tvImage, 20)
            viewIdToIndex.put(R.id.imgVideo, 21)
            viewIdToIndex.put(R.id.tvVideo, 22)
            viewIdToIndex.put(R.id.imgAudio, 23)
            viewIdToIndex.put(R.id.tvAudio, 24)
            viewIdToIndex.put(R.id.imgFile, 25)
            viewIdToIndex.put(R.id.tvDocument, 26)
            viewIdToIndex.put(R.id.imgOther, 27)
            viewIdToIndex.put(R.id.tvOther, 28)
            viewIdToIndex.put(R.id.layout_native, 29)
        }
    }
}
