/*
 * Shows which file type a video scan is working on. On each binding pass, the file type ordinal
 * from the VideoScanningViewModel's UI state is passed to BindingAdapters, which set the icon
 * image and the toolbar title. A change of the UI state LiveData sets bit 1, setViewModel sets bit
 * 2, and the constructor or invalidateAll sets bit 4. Any pending bit makes executeBindings read
 * the state again and rewrite both views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.melbenex.dumpster.wondershare.easeus.R;
import com.melbenex.dumpster.wondershare.easeus.activity.folder.videoscanning.VideoScanningViewModel;
import com.google.android.material.appbar.MaterialToolbar;

import adapters.BindingAdapters;

public final class VideoScanningBinding extends VideoScanningBindingBase {
    public static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        // The searching view and guide line are located by id only and are not stored in fields.
        viewIds.put(R.id.searchingView, 3);
        viewIds.put(R.id.guideLine, 4);
    }

    public long mDirtyFlags;

    public VideoScanningBinding(View root) {
        this(root, mapBindings(null, root, 5, null, viewIds));
    }

    private VideoScanningBinding(View root, Object[] bindings) {
        super(root, (ImageView) bindings[2], (MaterialToolbar) bindings[1]);
        // Replaced by 4 before requestRebind, which marks the first pass as a full bind.
        this.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        icon.setTag(null);
        toolbar.setTag(null);
        setRootTag(root);
        synchronized (this) {
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        VideoScanningViewModel viewModel = this.viewModel;
        androidx.lifecycle.LiveData uiState = null;
        // Keeps bits 1, 2 and 4; a state change alone gives 1, and both views are still rewritten.
        dirtyFlags = dirtyFlags & 7L;
        // Remains 0 without a view model or state value, so the adapters cannot tell that case
        // from a real ordinal of 0.
        int ordinal = 0;
        if (dirtyFlags != 0L) {
            if (viewModel != null) {
                uiState = viewModel.getUiState();
            }
            // Registers the state as local field 0 on every pass; null removes the previous
            // observer.
            updateLiveDataRegistration(0, uiState);
            VideoScanningViewModel.UiState uiStateValue = uiState != null ? (VideoScanningViewModel.UiState) uiState.getValue() : null;
            if (uiStateValue != null) {
                ordinal = uiStateValue.getFileTypeOrdinal();
            }
        }
        if (dirtyFlags != 0L) {
            // For example, an ordinal of 1 goes to both adapters in the same pass, so the icon and
            // title are set from one value.
            BindingAdapters.setFileTypeIcon(icon, ordinal);
            BindingAdapters.setFileTypeTitle(toolbar, ordinal);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the UI state LiveData, is observed; other ids return false.
        switch (localFieldId) {
            case 0: {
                return onChangeViewModelUiState((androidx.lifecycle.LiveData) object, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeViewModelUiState(androidx.lifecycle.LiveData uiState, int fieldId) {
        // Only a whole-value change (field id 0) marks bit 1; returning true lets ViewDataBinding
        // schedule the rebind.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }

    @Override
    public void setViewModel(VideoScanningViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every id is rejected, so the model can only be set through setViewModel.
        return false;
    }
}
