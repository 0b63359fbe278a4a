/*
 * Shows delete progress from a DeleteFilesProcessViewModel: the progress indicator gets the
 * state's percent value and the text view gets its current-progress string. Three events mark the
 * binding dirty: setViewModel sets bit 2, a change of the view model's UI state LiveData sets bit
 * 1 through onFieldChange, and invalidateAll sets bit 4. executeBindings then reads the latest
 * state and writes both views. The LiveData is observed under local field id 0 and is registered
 * again on every pass, so a new view model's state replaces the old one.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.melbenex.dumpster.wondershare.easeus.R;
import com.melbenex.dumpster.wondershare.easeus.activity.deletefilesprocess.DeleteFilesProcessViewModel;
import com.google.android.material.progressindicator.CircularProgressIndicator;

import androidx.databinding.adapters.TextViewBindingAdapter;

public final class DeleteFilesProcessBinding extends DeleteFilesProcessBindingBase {
    public static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        // The guide line and the two labels are mapped to slots 3 to 5 only so that mapBindings
        // can find them; none of them is kept in a field.
        viewIds.put(R.id.guideLine, 3);
        viewIds.put(R.id.textDeleting, 4);
        viewIds.put(R.id.textDeletingData, 5);
    }

    public long mDirtyFlags;

    public DeleteFilesProcessBinding(View root) {
        this(root, mapBindings(null, root, 6, null, viewIds));
    }

    private DeleteFilesProcessBinding(View root, Object[] bindings) {
        super(root, (ConstraintLayout) bindings[0], (CircularProgressIndicator) bindings[1],
                (TextView) bindings[2]);
        // Replaced by 4 before requestRebind, which marks the initial full bind.
        this.mDirtyFlags = -1L;
        rootLayout.setTag(null);
        progressIndicator.setTag(null);
        progressText.setTag(null);
        setRootTag(root);
        synchronized (this) {
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        String viewModelUiStateCurrentProgress = null;
        int viewModelUiStateProgressInPercent = 0;
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        DeleteFilesProcessViewModel viewModel = this.viewModel;
        // Mask 7 covers all three bits. For example, a state change alone gives dirtyFlags = 1,
        // and both views are rewritten.
        dirtyFlags = dirtyFlags & 7L;
        if (dirtyFlags != 0L) {
            androidx.lifecycle.LiveData viewModelUiState = null;
            if (viewModel != null) {
                viewModelUiState = viewModel.getUiState();
            }
            // Registers the state LiveData as local field 0 and drops any earlier registration;
            // with no view model, null is passed and observing stops.
            updateLiveDataRegistration(0, viewModelUiState);
            DeleteFilesProcessViewModel.UiState viewModelUiStateGetValue = viewModelUiState != null ? (DeleteFilesProcessViewModel.UiState) viewModelUiState.getValue() : null;
            // With no view model or an unset state, the percent stays 0 and the text stays null,
            // so the indicator shows 0 and the text view is cleared.
            if (viewModelUiStateGetValue != null) {
                viewModelUiStateProgressInPercent = viewModelUiStateGetValue.getProgressInPercent();
                viewModelUiStateCurrentProgress = viewModelUiStateGetValue.getCurrentProgress();
            }
        }
        if (dirtyFlags != 0L) {
            progressIndicator.setProgress(viewModelUiStateProgressInPercent);
            TextViewBindingAdapter.setText(progressText, viewModelUiStateCurrentProgress);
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
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only field 0, the UI state LiveData, is observed; any other id returns false and
        // triggers no rebind.
        switch (localFieldId) {
            case 0: {
                return onChangeViewModelUiState((androidx.lifecycle.LiveData) object, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeViewModelUiState(androidx.lifecycle.LiveData viewModelUiState, int fieldId) {
        // Field id 0 stands for a change of the whole LiveData value; returning true lets
        // ViewDataBinding schedule the rebind itself.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }

    @Override
    public void setViewModel(DeleteFilesProcessViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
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
        // Always returns false, so the view model can be set only through setViewModel.
        return false;
    }
}
