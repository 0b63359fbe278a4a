/*
 * Fills the file name, size, last-modified and duration texts of the video detail screen. Its
 * dirty mask uses 0x1 for a uiState change reported by onFieldChange, 0x2 for setViewModel, and
 * 0x4 for construction and invalidateAll. Each bit lies in the 0x7 mask, so any of them makes
 * executeBindings reread uiState and set all four texts. Reading uiState also registers it as
 * local field 0, which is how its later changes come back as onFieldChange calls.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.melbenex.dumpster.wondershare.easeus.R;
import com.melbenex.dumpster.wondershare.easeus.activity.videodetail.VideoDetailViewModel;
import com.google.android.material.appbar.MaterialToolbar;


/**
 * Fills four detail texts from the value of uiState. Re-runs when onFieldChange reports
 * that uiState changed.
 */
public final class VideoDetailBindingImpl extends VideoDetailBinding {

    /**
     * Ids 5 to 9 map the toolbar and four title labels. Slots 0 to 4 hold the layout and the four
     * value texts, which the constructor reads.
     */
    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.toolbar, 5);
        viewIdMap.put(R.id.titleLastModified, 6);
        viewIdMap.put(R.id.titleFileName, 7);
        viewIdMap.put(R.id.titleFileSize, 8);
        viewIdMap.put(R.id.titleVideoDuration, 9);
    }

    public VideoDetailBindingImpl(View root) {
        // Ten slots, numbered 0 to 9.
        this(root, mapBindings(null, root, 10, null, viewIdMap));
    }

    private VideoDetailBindingImpl(View root, Object[] bindings) {
        // Arguments bind by position: slot 2 becomes fileNameView, 3 becomes fileSizeView, 1
        // becomes lastModifiedView and 4 becomes durationView, so slot order differs from
        // parameter order.
        super(root, (ConstraintLayout) bindings[0], (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[1],
                (TextView) bindings[4], (MaterialToolbar) bindings[5]);
        this.constraintLayout.setTag(null);
        this.fileNameView.setTag(null);
        this.fileSizeView.setTag(null);
        this.lastModifiedView.setTag(null);
        this.durationView.setTag(null);

        setRootTag(root);
        synchronized (this) {
            // 0x4 lies in the 0x7 mask, so the first pass fills the texts even before setViewModel
            // runs.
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
    protected final void executeBindings() {
        long dirtyFlags = 0;

        // Snapshot and clear under the lock onFieldChange uses, so a change flagged during this
        // pass is handled on the next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        String viewModelUiStateDuration = null;
        java.lang.String viewModelUiStateFileSize = null;
        String viewModelUiStateLastModified = null;
        // All four values stay null when the view model, its uiState or the current value is null,
        // and each text view is then given null.
        String viewModelUiStateFileName = null;

        androidx.lifecycle.LiveData viewModelUiState = null;
        VideoDetailViewModel.UiState viewModelUiStateGetValue;

        VideoDetailViewModel viewModel = this.viewModel;

        if ((dirtyFlags & 0x7L) != 0) {
            if (viewModel != null) {
                viewModelUiState = viewModel.getUiState();
            }

            // Runs on every dirty pass, so after setViewModel the observation follows the new
            // model's uiState.
            updateLiveDataRegistration(0, viewModelUiState);

            if (viewModelUiState != null) {
                viewModelUiStateGetValue
                        = (VideoDetailViewModel.UiState) viewModelUiState.getValue();
            } else {
                viewModelUiStateGetValue
                        = null;
            }

            if (viewModelUiStateGetValue != null) {
                viewModelUiStateDuration = viewModelUiStateGetValue
                        .getVideoDuration();
                viewModelUiStateFileSize = viewModelUiStateGetValue
                        .getFileSize();
                viewModelUiStateLastModified = viewModelUiStateGetValue
                        .getLastModified();
                viewModelUiStateFileName = viewModelUiStateGetValue
                        .getFileName();
            }
        }

        // Example: a uiState change sets 0x1. Since 0x1 & 0x7 is 0x1, all four texts are set
        // again, including those whose values did not change.
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.fileNameView, viewModelUiStateFileName);
            TextViewBindingAdapter.setText(this.fileSizeView, viewModelUiStateFileSize);
            TextViewBindingAdapter.setText(this.lastModifiedView, viewModelUiStateLastModified);
            TextViewBindingAdapter.setText(this.durationView, viewModelUiStateDuration);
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
        // schedule a rebind.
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
    public void setViewModel(VideoDetailViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs, since the single 0x4 bit already makes the next pass
            // redo all four texts.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every id is rejected, so setViewModel is the only way to give this binding its view
        // model.
        return false;
    }
}
