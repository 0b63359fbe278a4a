/*
 * Binds the recovered-video layout to a RecoveredVideoViewModel. Setting the view model, a change
 * in its UI-state flow, or invalidateAll each set a dirty bit and request a rebind.
 * executeBindings then reads and clears the bits under a lock, re-registers the flow in local slot
 * 0, and reads the flow's current value. From that value it sets the visibility of the checkbox
 * and the empty text. The bits are set in one place and read in another, so the checks must keep
 * using one mask that covers all three bits.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBindingKtx;
import kotlinx.coroutines.flow.StateFlow;
import androidx.recyclerview.widget.RecyclerView;

import com.melbenex.dumpster.wondershare.easeus.R;
import com.melbenex.dumpster.wondershare.easeus.activity.recovered.video.RecoveredVideoViewModel;

import adapters.BindingAdapters;

public final class RecoveredVideoBinding extends RecoveredVideoBaseBinding {

    /**
     * Only recyclerRecovered is found by id, at slot 3. Slots 0 to 2 come from tags, which the
     * constructor then clears.
     */
    public static final SparseIntArray viewsWithIds;

    // Bit 1: ui state changed, bit 4: full rebind requested
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.recyclerRecovered, 3);
    }

    public RecoveredVideoBinding(View view) {
        // Size 4 is one above the highest slot, 3.
        this(view, mapBindings(null, view, 4, null, viewsWithIds));
    }

    private RecoveredVideoBinding(View view, Object[] bindings) {
        // Checkbox from slot 1, RecyclerView from slot 3 and empty text from slot 2, in the order
        // the base constructor expects.
        super(view, (CheckBox) bindings[1], (RecyclerView) bindings[3], (TextView) bindings[2]);
        this.dirtyFlags = -1L;
        this.checkbox.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.emptyText.setTag(null);
        setRootTag(view);
        synchronized (this) {
            // Bit 4 requests the first full rebind, which registers the flow even if no view model
            // has been set yet.
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copies and clears the flags in one locked step, so a change that arrives during the
            // rebind sets fresh bits for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        RecoveredVideoViewModel recoveredVideoViewModel = this.viewModel;
        // Mask 7 covers bits 1, 2 and 4. For example, after setViewModel the flags are 2, and 2 &
        // 7 = 2, so the flow is re-registered and visibility is recomputed.
        long uiStateFlags = dirtyFlags & 7L;
        boolean hasData = false;
        if (uiStateFlags != 0L) {
            StateFlow<RecoveredVideoViewModel.UiState> uiState = recoveredVideoViewModel != null ? recoveredVideoViewModel.getUiState() : null;
            // Swaps the flow watched in local slot 0 for the current view model's flow, so later
            // emissions reach onFieldChange.
            ViewDataBindingKtx.updateStateFlowRegistration(this, 0, uiState);
            RecoveredVideoViewModel.UiState state = uiState != null ? uiState.getValue() : null;
            // True whenever isEmptyData is false, and also when there is no view model or state
            // value.
            hasData = !(state != null && state.isEmptyData());
        }
        // Uses the same mask as the check above, so visibility is set only on a pass that
        // recomputed hasData.
        if (uiStateFlags != 0L) {
            // Both views receive the same value. With no view model or state value, both get true.
            BindingAdapters.setVisible(this.checkbox, hasData);
            BindingAdapters.setVisible(this.emptyText, hasData);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local slot 0, the UI-state flow, is registered, so any other slot causes no rebind.
        if (localFieldId != 0) {
            return false;
        }
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Bit 1 marks the UI state as changed. Returning true lets the base class schedule the
            // rebind.
            this.dirtyFlags |= 1L;
        }
        return true;
    }

    @Override
    public void setViewModel(RecoveredVideoViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 2 falls inside mask 7, so the next executeBindings re-reads the new model's
            // flow.
            this.dirtyFlags |= 2L;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags rather than adding to them. Bit 4 alone still passes mask 7.
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The view model can be set only through setViewModel, because this accepts no variable
        // id.
        return false;
    }
}
