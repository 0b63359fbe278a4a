package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.melbenex.dumpster.wondershare.easeus.R;
import com.melbenex.dumpster.wondershare.easeus.activity.videodetail.VideoDetailViewModel;
import com.google.android.material.appbar.MaterialToolbar;

import text.TextBindingAdapters;

/**
 * Fills four detail texts from the value of uiState. Re-runs when j reports that uiState changed.
 */
public final class VideoDetailBindingImpl extends VideoDetailBinding {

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
        // The count 10 must stay above the largest mapped slot, 9.
        this(root, ViewDataBinding.i(root, 10, viewIdMap));
    }

    private VideoDetailBindingImpl(View root, Object[] bindings) {
        super(root, (ConstraintLayout) bindings[0], (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[1],
                (TextView) bindings[4], (MaterialToolbar) bindings[5]);
        this.constraintLayout.setTag(null);
        this.lastModifiedView.setTag(null);
        this.fileSizeView.setTag(null);
        this.fileNameView.setTag(null);
        this.durationView.setTag(null);

        setRootTag(root);
        synchronized (this) {
            // 0x4 lies inside the 0x7 mask, so the first pass fills the texts.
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

        // Snapshot and clear under the lock j uses, so a change flagged during this pass is
        // handled on the next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        String viewModelUiStateDuration = null;
        java.lang.String viewModelUiStateFileSize = null;
        String viewModelUiStateLastModified = null;
        String viewModelUiStateFileName = null;

        androidx.lifecycle.m0_2 viewModelUiState = null;
        // This local has no initializer. Both branches below assign it, as definite assignment
        // requires before the null check.
        VideoDetailViewModel.UiState viewModelUiStateAndroidxLifecycleMLiveDatacomMelbenexDumpsterWondershareEaseusActivityVideodetailVideoDetailViewModelUiStateElvis;

        VideoDetailViewModel viewModel = this.viewModel;

        if ((dirtyFlags & 0x7L) != 0) {
            if (viewModel != null) {
                viewModelUiState = viewModel.getUiState();
            }

            o(viewModelUiState);

            if (viewModelUiState != null) {
                viewModelUiStateAndroidxLifecycleMLiveDatacomMelbenexDumpsterWondershareEaseusActivityVideodetailVideoDetailViewModelUiStateElvis
                        = (VideoDetailViewModel.UiState) viewModelUiState.d();
            } else {
                viewModelUiStateAndroidxLifecycleMLiveDatacomMelbenexDumpsterWondershareEaseusActivityVideodetailVideoDetailViewModelUiStateElvis
                        = null;
            }

            // All four strings stay null unless the state value exists, and setText then receives
            // null.
            if (viewModelUiStateAndroidxLifecycleMLiveDatacomMelbenexDumpsterWondershareEaseusActivityVideodetailVideoDetailViewModelUiStateElvis != null) {
                viewModelUiStateDuration = viewModelUiStateAndroidxLifecycleMLiveDatacomMelbenexDumpsterWondershareEaseusActivityVideodetailVideoDetailViewModelUiStateElvis
                        .getVideoDuration();
                viewModelUiStateFileSize = viewModelUiStateAndroidxLifecycleMLiveDatacomMelbenexDumpsterWondershareEaseusActivityVideodetailVideoDetailViewModelUiStateElvis
                        .getFileSize();
                viewModelUiStateLastModified = viewModelUiStateAndroidxLifecycleMLiveDatacomMelbenexDumpsterWondershareEaseusActivityVideodetailVideoDetailViewModelUiStateElvis
                        .getLastModified();
                viewModelUiStateFileName = viewModelUiStateAndroidxLifecycleMLiveDatacomMelbenexDumpsterWondershareEaseusActivityVideodetailVideoDetailViewModelUiStateElvis
                        .getFileName();
            }
        }

        // Each call passes one getter's string. Which view shows which field is decided only by
        // these four lines.
        if ((dirtyFlags & 0x7L) != 0) {
            TextBindingAdapters.setText(this.lastModifiedView, viewModelUiStateFileName);
            TextBindingAdapters.setText(this.fileSizeView, viewModelUiStateFileSize);
            TextBindingAdapters.setText(this.fileNameView, viewModelUiStateLastModified);
            TextBindingAdapters.setText(this.durationView, viewModelUiStateDuration);
        }
    }

    @Override
    public final boolean j(int localFieldId, int fieldId, Object object) {
        boolean changed = false;
        // local field 0 is the registered uiState
        if (localFieldId != 0) {
            return false;
        }
        androidx.lifecycle.m0_2 uiState = (androidx.lifecycle.m0_2) object;
        // Only field id 0 marks bit 0x1 and returns true.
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
}
