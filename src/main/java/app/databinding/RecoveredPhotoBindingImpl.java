/*
 * Binds the recovered-photos list screen to a RecoveredPhotoViewModel whose uiState is a
 * StateFlow. executeBindings registers that flow in observed slot 0 through ViewDataBindingKtx. It
 * then sets the visibility of the select checkbox and the empty text from one hasData value
 * derived from the state. setViewModel (bit 2), flow updates through onFieldChange (bit 1) and
 * invalidateAll (bit 4) each mark dirtyFlags and request a rebind. Each pass takes and clears the
 * flags under the lock.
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
import com.melbenex.dumpster.wondershare.easeus.activity.recovered.photo.RecoveredPhotoViewModel;

import adapters.BindingAdapters;

public final class RecoveredPhotoBindingImpl extends RecoveredPhotoBinding {

    /**
     * Only viewGap and recyclerRecovered have entries, in slots 3 and 4. The 5 passed to
     * mapBindings covers slots 0 to 4.
     */
    public static final SparseIntArray viewsWithIds;

    // Bit 1: ui state changed, bit 4: full rebind requested
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.viewGap, 3);
        sparseIntArray.put(R.id.recyclerRecovered, 4);
    }

    public RecoveredPhotoBindingImpl(View view) {
        this(view, mapBindings(null, view, 5, null, viewsWithIds));
    }

    private RecoveredPhotoBindingImpl(View view, Object[] bindings) {
        // Slots 1 and 2 have no map entry and arrive as the checkbox and emptyText. Slots 3 and 4
        // come from viewGap and recyclerRecovered.
        super(view, (CheckBox) bindings[1], (RecyclerView) bindings[4], (TextView) bindings[2], (View) bindings[3]);
        // Every bit stays set while the views are prepared; the synchronized block below replaces
        // the value with 4.
        this.dirtyFlags = -1L;
        this.selectCheckBox.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.emptyText.setTag(null);
        setRootTag(view);
        synchronized (this) {
            // Only bit 4 is set at first. It passes the 7 mask, so the first pass reads the ui
            // state too.
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Read once per pass. With a null model the flow is null, and registering null drops slot
        // 0's previous registration.
        RecoveredPhotoViewModel recoveredPhotoViewModel = this.viewModel;
        long uiStateFlags = dirtyFlags & 7L;
        boolean hasData = false;
        if (uiStateFlags != 0L) {
            StateFlow<RecoveredPhotoViewModel.UiState> uiState = recoveredPhotoViewModel != null ? recoveredPhotoViewModel.getUiState() : null;
            // Uses the same slot 0 that onFieldChange accepts, so a new value from this flow comes
            // back there and sets bit 1.
            ViewDataBindingKtx.updateStateFlowRegistration(this, 0, uiState);
            RecoveredPhotoViewModel.UiState state = uiState != null ? uiState.getValue() : null;
            // This is the negation of isEmptyData. With no view model or no state value it is
            // true: a null state counts as not empty.
            hasData = !(state != null && state.isEmptyData());
        }
        // For example, a state whose isEmptyData is true gives hasData false, so both views get
        // visible false in the same pass.
        if (uiStateFlags != 0L) {
            // Both views are set only when a ui state bit is dirty; otherwise their visibility is
            // left as it was.
            BindingAdapters.setVisible(this.selectCheckBox, hasData);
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
        // Declines any slot other than 0 and any field id other than 0; only slot 0 with field 0
        // sets bit 1.
        if (localFieldId != 0) {
            return false;
        }
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        return true;
    }

    @Override
    public void setViewModel(RecoveredPhotoViewModel viewModel) {
        // The model is stored before bit 2 is set, so the requested pass reads the new model's
        // flow and re-registers slot 0 on it.
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces every bit with 4, which alone passes the 7 mask, so the next pass rereads
            // the state.
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Always false; the model is set only through setViewModel.
        return false;
    }
}
