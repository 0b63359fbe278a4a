/*
 * Maps the scan-success layout into SingleTextBinding, whose one text view is the btnOpen view in
 * slot 2. With nothing to bind, executeBindings() just clears the bit that the constructor or
 * invalidateAll() sets.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.melbenex.dumpster.wondershare.easeus.R;

public final class ScanSuccessBindingImpl extends SingleTextBinding {

    public static final SparseIntArray viewIdMap;

    public long dirtyFlags = -1L;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.imageScanSuccess, 1);
        viewIdMap.put(R.id.btnOpen, 2);
    }

    public ScanSuccessBindingImpl(View view) {
        // Three slots: the root at 0 and the two id-mapped views at 1 and 2.
        this(view, mapBindings(null, view, 3, null, viewIdMap));
    }

    private ScanSuccessBindingImpl(View view, Object[] bindings) {
        // The btnOpen view becomes textView, so that id must name a TextView or a subclass of one,
        // or the cast throws.
        super(view, (TextView) bindings[2]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(view);
        synchronized (this) {
            // Bit 1 marks one pending pass; hasPendingBindings() is true until executeBindings() clears it.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected final void executeBindings() {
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
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
