package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import com.melbenex.dumpster.wondershare.easeus.R;

public final class FragmentContainerBindingImpl extends BaseItemBinding {

    public static final SparseIntArray viewIdMap;

    /**
     * Starts with every bit set; the constructor then narrows it to bit 2.
     */
    public long dirtyFlags = -1L;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id_2.fragmentContainer, 1);
    }

    public FragmentContainerBindingImpl(View view) {
        super(view, 0, null);
        // Size 2 covers the root at index 0 and the container at index 1; a larger index in
        // viewIdMap would need a larger size.
        Object[] bindings = androidx.databinding.n_2.i(view, 2, viewIdMap);
        FragmentContainerView fragmentContainerView = (FragmentContainerView) bindings[1];
        ((ConstraintLayout) bindings[0]).setTag(null);
        n(view);
        synchronized (this) {
            // Bit 2 marks the first pass as pending; c() only clears it because nothing is bound
            // here.
            this.dirtyFlags = 2;
        }
        l();
    }

    @Override
    public final void c() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean f() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final boolean j(int localFieldId, int fieldId, Object obj) {
        return false;
    }
}
