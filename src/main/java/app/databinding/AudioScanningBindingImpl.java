/*
 * Uses a three-bit dirty mask: 0x1 when uiState reports a change, 0x2 when setViewModel runs, and
 * 0x4 at construction and on invalidateAll. Each setter marks the mask and asks for a rebind.
 * Every pass tests 0x7, so any of these bits makes executeBindings reread the ordinal and push it
 * to both views. Reading uiState also registers it as local field 0, which is how later changes
 * reach onFieldChange.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.melbenex.dumpster.wondershare.easeus.R;
import com.melbenex.dumpster.wondershare.easeus.activity.folder.audioscanning.AudioScanningViewModel;
import com.google.android.material.appbar.MaterialToolbar;

import adapters.BindingAdapters;

/**
 * Sets the scanning image and the toolbar from the file type ordinal in uiState. Re-runs when onFieldChange
 * reports that uiState changed.
 */
public final class AudioScanningBindingImpl extends AudioScanningBinding {

    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.searchingView, 3);
        viewIdMap.put(R.id.guideLine, 4);
    }

    public AudioScanningBindingImpl(View root) {
        // Five slots: the root layout at 0, the toolbar at 1, the image at 2, and the two ids in
        // viewIdMap at 3 and 4.
        this(root, mapBindings(null, root, 5, null, viewIdMap));
    }

    private AudioScanningBindingImpl(View root, Object[] bindings) {
        super(root, (ImageView) bindings[2]
            , (MaterialToolbar) bindings[1]
            );
        this.imageView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.toolbar.setTag(null);

        setRootTag(root);
        synchronized (this) {
            // Bit 0x4 falls inside the 0x7 mask, so the first pass sets the icon and title before
            // any uiState change arrives.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under the lock onFieldChange uses, so a change flagged during this pass runs
            // on the next one.
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData viewModelUiState = null;
        AudioScanningViewModel.UiState viewModelUiStateGetValue = null;
        AudioScanningViewModel viewModel = this.viewModel;
        // Stays 0 when the view model, its uiState or the current value is null, so both adapters
        // then receive ordinal 0.
        int viewModelUiStateGetValueFileTypeOrdinal = 0;

        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.uiState
                    viewModelUiState = viewModel.getUiState();
                }
                // Runs on every dirty pass, so after setViewModel the observation moves to the new
                // model's uiState.
                updateLiveDataRegistration(0, viewModelUiState);

                if (viewModelUiState != null) {
                    // read viewModel.uiState.value
                    viewModelUiStateGetValue = (AudioScanningViewModel.UiState) viewModelUiState.getValue();
                }
                if (viewModelUiStateGetValue != null) {
                    // read viewModel.uiState.value.fileTypeOrdinal
                    viewModelUiStateGetValueFileTypeOrdinal = viewModelUiStateGetValue.getFileTypeOrdinal();
                }
        }

        // Example: setViewModel on a clean binding leaves the mask at 0x2. Since 0x2 & 0x7 is 0x2,
        // the icon and title are updated.
        if ((dirtyFlags & 0x7L) != 0) {
            BindingAdapters.setFileTypeIcon(this.imageView, viewModelUiStateGetValueFileTypeOrdinal);
            BindingAdapters.setFileTypeTitle(this.toolbar, viewModelUiStateGetValueFileTypeOrdinal);
        }
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // local field 0 is the registered uiState
        if (localFieldId != 0) {
            return false;
        }
        // Only a whole-value change (fieldId 0) sets bit 0x1. Returning true lets the base class
        // schedule a rebind; false triggers none.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
                changed = true;
            }
        }
        return changed;
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public void setViewModel(AudioScanningViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, which drops any pending 0x1 or 0x2 bits. Those bits are not
            // needed, because 0x4 alone makes the next pass redo both views.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every id is rejected, so setViewModel is the only way to supply the view model.
        return false;
    }
}
