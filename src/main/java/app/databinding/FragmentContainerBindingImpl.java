/*
 * Binds a layout whose root holds a fragment container and nothing driven by data. It keeps the
 * same dirty-flag cycle as the other bindings. The constructor and invalidateAll() set bit 2, and
 * setViewModel() stores a MainViewModel and sets bit 1. executeBindings() only clears the flags,
 * so hasPendingBindings() is true from a request until the next pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import com.melbenex.dumpster.wondershare.easeus.R;
import com.melbenex.dumpster.wondershare.easeus.activity.main.MainViewModel;

public final class FragmentContainerBindingImpl extends BaseItemBinding {

    /**
     * The container is the only id-mapped view, and slot 0 is the root, so mapBindings() needs two
     * slots.
     */
    public static final SparseIntArray viewIdMap;

    public long dirtyFlags = -1L;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.fragmentContainer, 1);
    }

    public FragmentContainerBindingImpl(View view) {
        // The superclass gets a field count of 0 and a null component before any view is mapped.
        super(view, 0, null);
        Object[] bindings = mapBindings(null, view, 2, null, viewIdMap);
        FragmentContainerView fragmentContainerView = (FragmentContainerView) bindings[1];
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(view);
        synchronized (this) {
            // Bit 2 marks the first pass as pending; executeBindings() only clears it because
            // nothing is bound here.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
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
        return false;
    }

    @Override
    public void setViewModel(MainViewModel viewModel) {
        // The model is only stored; no pass reads it, so bit 1 just keeps hasPendingBindings()
        // true until the scheduled pass.
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
