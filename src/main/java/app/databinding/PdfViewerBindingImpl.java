package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.melbenex.dumpster.wondershare.easeus.R;
import com.melbenex.dumpster.wondershare.easeus.activity.pdfview.PdfViewerViewModel;
import com.github.barteksc.pdfviewer.PDFView;
import com.google.android.material.appbar.MaterialToolbar;

/**
 * Shows the title from the view model's uiState in the toolbar. Re-runs when onFieldChange
 * reports that uiState changed.
 */
public final class PdfViewerBindingImpl extends PdfViewerBinding {

    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.pdfView, 2);
    }

    public PdfViewerBindingImpl(View root) {
        // The count 3 must stay above the largest mapped slot, 2.
        this(root, mapBindings(null, root, 3, null, viewIdMap));
    }

    private PdfViewerBindingImpl(View root, Object[] bindings) {
        super(root, (ConstraintLayout) bindings[0]
            , (PDFView) bindings[2]
            , (MaterialToolbar) bindings[1]
            );
        this.constraintLayout.setTag(null);
        this.toolbar.setTag(null);

        setRootTag(root);
        synchronized (this) {
            // 0x4 lies inside the 0x7 mask, so the first pass reads the title even though
            // onFieldChange has not fired yet.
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
        // Snapshot and clear under the same lock onFieldChange uses. A flag set after the clear is
        // kept for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelUiStateTitle = null;
        PdfViewerViewModel viewModel = this.viewModel;
        androidx.lifecycle.LiveData viewModelUiState = null;
        PdfViewerViewModel.UiState viewModelUiStateGetValue = null;

        // Any of bits 0x1, 0x2 or 0x4 redoes the whole read chain.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.uiState
                    viewModelUiState = viewModel.getUiState();
                }
                updateLiveDataRegistration(0, viewModelUiState);

                if (viewModelUiState != null) {
                    // read viewModel.uiState.value
                    viewModelUiStateGetValue = (PdfViewerViewModel.UiState) viewModelUiState.getValue();
                }

                if (viewModelUiStateGetValue != null) {
                    // read viewModel.uiState.value.title
                    viewModelUiStateTitle = viewModelUiStateGetValue.getTitle();
                }
        }

        if ((dirtyFlags & 0x7L) != 0) {
            // Runs even when any link of the chain is null, which sets a null title.
            this.toolbar.setTitle(viewModelUiStateTitle);
        }
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // local field 0 is the registered uiState
        if (localFieldId != 0) {
            return false;
        }
        // Only field id 0 marks bit 0x1. Other ids leave the binding clean and return false.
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
    public void setViewModel(PdfViewerViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
