package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.n_2;
import androidx.lifecycle.m0_2;
import androidx.recyclerview.widget.RecyclerView;

import com.melbenex.dumpster.wondershare.easeus.R;
import com.melbenex.dumpster.wondershare.easeus.activity.recovered.video.RecoveredVideoViewModel;

import adapters.BindingAdapters;

public final class RecoveredVideoBinding extends RecoveredVideoBaseBinding {

    public static final SparseIntArray viewsWithIds;

    // Bit 1: ui state changed, bit 4: full rebind requested
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.recyclerRecovered, 3);
    }

    public RecoveredVideoBinding(View view) {
        this(view, n_2.i(view, 4, viewsWithIds));
    }

    private RecoveredVideoBinding(View view, Object[] bindings) {
        // Slots 1 and 2 have no map entry and arrive as the checkbox and emptyText. Slot 3 is
        // recyclerRecovered, hence size 4.
        super(view, (CheckBox) bindings[1], (RecyclerView) bindings[3], (TextView) bindings[2]);
        this.dirtyFlags = -1L;
        this.checkbox.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.emptyText.setTag(null);
        n(view);
        synchronized (this) {
            // Only bit 4 is set at first. It passes the 7 mask, so the first pass reads the ui
            // state.
            this.dirtyFlags = 4L;
        }
        l();
    }

    @Override
    public final void c() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        RecoveredVideoViewModel recoveredVideoViewModel = this.viewModel;
        long uiStateFlags = dirtyFlags & 7L;
        boolean hasData = false;
        if (uiStateFlags != 0L) {
            m0_2 uiState = recoveredVideoViewModel != null ? recoveredVideoViewModel.getUiState() : null;
            o(uiState);
            RecoveredVideoViewModel.UiState state = uiState != null ? (RecoveredVideoViewModel.UiState) uiState.d() : null;
            // True whenever isEmptyData is false, and also when there is no view model or state
            // value (false ^ true).
            hasData = (state != null ? state.isEmptyData() : false) ^ true;
        }
        if (uiStateFlags != 0L) {
            // Applied only when a ui state bit is dirty; otherwise both views keep their
            // visibility.
            BindingAdapters.setVisible(this.checkbox, hasData);
            BindingAdapters.setVisible(this.emptyText, hasData);
        }
    }

    @Override
    public final boolean f() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final boolean j(int localFieldId, int fieldId, Object object) {
        if (localFieldId != 0) {
            return false;
        }
        // object must be an m0_2 whenever localFieldId is 0, or this cast throws before fieldId is
        // checked.
        m0_2 uiState = (m0_2) object;
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        return true;
    }
}
