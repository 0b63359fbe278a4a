/*
 * Drives the recovering screen: it watches the view model's ui state LiveData, moves the circular
 * progress indicator to the state's percent, and sends status-icon clicks to the view model's
 * toolbarAction. setViewModel, invalidateAll and each state change set a bit in dirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits under the lock and writes
 * only what they select. The constructor fills slots from the layout, clears the view tags and
 * queues the first full pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.melbenex.dumpster.wondershare.easeus.R;
import com.melbenex.dumpster.wondershare.easeus.activity.recoverystate.recovering.RecoveringViewModel;
import com.google.android.material.progressindicator.CircularProgressIndicator;

import callback.ClickCallback;
import callback.ClickListener;

public final class RecoveringBindingImpl extends RecoveringBinding implements ClickCallback {

    /**
     * Maps views that carry no expression to slots 3–7 of the array mapBindings fills; slots 0–2
     * hold the root layout, status icon and progress indicator.
     */
    public static final SparseIntArray viewsWithIds;

    // Bit 1: ui state changed, bit 4: full rebind requested
    public long dirtyFlags;

    public final ClickListener toolbarClickListener;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.guideLineTop, 3);
        sparseIntArray.put(R.id.imageProgressBackground, 4);
        sparseIntArray.put(R.id.guideLineBottom, 5);
        sparseIntArray.put(R.id.tvRecovery, 6);
        sparseIntArray.put(R.id.tvState, 7);
    }

    public RecoveringBindingImpl(View view) {
        // 8 slots cover index 0 through 7, the highest index used by the tagged views and
        // viewsWithIds.
        this(view, mapBindings(null, view, 8, null, viewsWithIds));
    }

    private RecoveringBindingImpl(View view, Object[] bindings) {
        // Each cast depends on the slot order; slot 6 is the view mapped from tvRecovery in
        // viewsWithIds.
        super(view, (ImageView) bindings[1], (ConstraintLayout) bindings[0], (CircularProgressIndicator) bindings[2], (TextView) bindings[6]);
        // This -1 is replaced by 4 below before requestRebind runs, so no pass ever sees it.
        this.dirtyFlags = -1L;
        this.statusIcon.setTag(null);
        this.rootLayout.setTag(null);
        this.progressIndicator.setTag(null);
        setRootTag(view);
        // Source id 1 reaches onClick, which does not look at the id because the status icon is
        // the only clickable view.
        this.toolbarClickListener = new ClickListener(1, 0, this);
        synchronized (this) {
            // Only bit 4 is set at first. It passes the 7 mask in executeBindings(), so the first pass both
            // attaches the click listener and reads progress.
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final void onClick(int sourceId) {
        // Read once, so the null check and the call use the same object. Clicks while no view
        // model is set are dropped.
        RecoveringViewModel recoveringViewModel = this.viewModel;
        if (recoveringViewModel != null) {
            recoveringViewModel.toolbarAction();
        }
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags;
        // Read and clear happen together, so a bit that onFieldChange sets from another thread lands in this
        // pass or the next and is never lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        RecoveringViewModel recoveringViewModel = this.viewModel;
        long uiStateFlags = dirtyFlags & 7L;
        // Stays 0 when there is no view model, no state holder or no state value.
        int progressPercent = 0;
        if (uiStateFlags != 0L) {
            androidx.lifecycle.LiveData uiState = recoveringViewModel != null ? recoveringViewModel.getUiState() : null;
            // Registers the state as local field 0, so its changes come back through
            // onFieldChange; a null state drops the observer of an earlier one.
            updateLiveDataRegistration(0, uiState);
            RecoveringViewModel.UiState state = uiState != null ? (RecoveringViewModel.UiState) uiState.getValue() : null;
            if (state != null) {
                progressPercent = state.getProgressPercent();
            }
        }
        if ((dirtyFlags & 4L) != 0L) {
            this.statusIcon.setOnClickListener(this.toolbarClickListener);
        }
        if (uiStateFlags != 0L) {
            // Example: a state with percent 40 sets the indicator to 40, while a missing view
            // model or state sets it to 0.
            this.progressIndicator.setProgress(progressPercent);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the ui state registered in executeBindings, is watched.
        if (localFieldId != 0) {
            return false;
        }
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Bit 1 passes the 7 mask, so the next pass rereads the state, but it fails the 4
            // check, so the listener is not set again.
            this.dirtyFlags |= 1L;
        }
        return true;
    }

    @Override
    public void setViewModel(RecoveringViewModel viewModel) {
        // The model is stored before bit 2 is set, so the pass that bit triggers reads the new
        // model and re-registers its state.
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits with 4, which passes both the 7 mask and the 4 check, so
            // the state is reread and the listener set again.
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable is accepted by id; setViewModel is the only way to give this binding its
        // model.
        return false;
    }
}
