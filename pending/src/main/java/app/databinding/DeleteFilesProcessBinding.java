package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.melbenex.dumpster.wondershare.easeus.R;
import com.melbenex.dumpster.wondershare.easeus.activity.deletefilesprocess.DeleteFilesProcessViewModel;
import com.google.android.material.progressindicator.CircularProgressIndicator;

import textbinding.TextBindingAdapters;

public final class DeleteFilesProcessBinding extends DeleteFilesProcessBindingBase {
    public static final SparseIntArray viewIds;

    static {
        // Maps extra view ids to slots 3 to 5. The array size 6 passed below must exceed the
        // highest slot.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.guideLine, 3);
        viewIds.put(R.id.textDeleting, 4);
        viewIds.put(R.id.textDeletingData, 5);
    }

    public long mDirtyFlags;

    public DeleteFilesProcessBinding(View root) {
        this(root, androidx.databinding.n_2.i(root, 6, viewIds));
    }

    private DeleteFilesProcessBinding(View root, Object[] bindings) {
        super(root, (ConstraintLayout) bindings[0], (CircularProgressIndicator) bindings[1],
                (TextView) bindings[2]);
        this.mDirtyFlags = -1L;
        rootLayout.setTag(null);
        progressIndicator.setTag(null);
        progressText.setTag(null);
        n(root);
        synchronized (this) {
            // Bit 4 marks the initial bind, so the first pass resets the progress to 0 even before
            // a view model is set.
            mDirtyFlags = 4L;
        }
        l();
    }

    @Override
    public final void c() {
        String string = null;
        int i = 0;
        long j;
        // Flags are read and cleared under one lock, so a concurrent change is never lost between
        // passes.
        synchronized (this) {
            j = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        DeleteFilesProcessViewModel viewModel = this.viewModel;
        // Mask 7 covers all three bits. For example, a state change alone gives j = 1, and both
        // views are rewritten.
        j = j & 7L;
        if (j != 0L) {
            androidx.lifecycle.m0_2 state = null;
            if (viewModel != null) {
                state = viewModel.getUiState();
            }
            o(state);
            DeleteFilesProcessViewModel.UiState st = state != null ? (DeleteFilesProcessViewModel.UiState) state.d() : null;
            // Without a state value, progress falls back to 0 and the text to null. Both views are
            // still updated.
            if (st != null) {
                i = st.getProgressInPercent();
                string = st.getCurrentProgress();
            }
        }
        if (j != 0L) {
            // The percent and text are written together from the same state snapshot, so they
            // cannot disagree.
            progressIndicator.setProgress(i);
            TextBindingAdapters.setText(progressText, string);
        }
    }

    @Override
    public final boolean f() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean j(int localFieldId, int i, Object o) {
        switch (localFieldId) {
            case 0: {
                return onChangeViewModelUiState((androidx.lifecycle.m0_2) o, i);
            }
        }
        return false;
    }

    private boolean onChangeViewModelUiState(androidx.lifecycle.m0_2 uiState, int i) {
        // Only change kind 0 sets bit 1. Other kinds are declined.
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }
}
