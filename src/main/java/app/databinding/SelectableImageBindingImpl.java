/*
 * Concrete binding for a selectable image item. mapBindings fills a three-slot array, finding the
 * thumbnail and checkbox by id and the root layout from its tag, and the constructor passes those
 * views to SelectableImageBinding. The only state is dirtyFlags, which is 1 while a rebind is
 * pending and 0 once executeBindings has run.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.melbenex.dumpster.wondershare.easeus.R;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Layout with a thumbnail and a checkbox and no bound expressions. onFieldChange never marks
 * anything dirty, so flags change only in the constructor and executeBindings().
 */
public final class SelectableImageBindingImpl extends SelectableImageBinding {

    /**
     * Slot 0 is not listed and is filled from the root's tag.
     */
    public static final SparseIntArray viewsWithIds;

    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.imagePhotoThumb, 1);
        sparseIntArray.put(R.id.checkboxSelect, 2);
    }

    public SelectableImageBindingImpl(View view) {
        // Size 3 is one above the highest slot, 2.
        this(view, mapBindings(null, view, 3, null, viewsWithIds));
    }

    private SelectableImageBindingImpl(View view, Object[] bindings) {
        // The checkbox from slot 2 comes before the thumbnail from slot 1, in the order the
        // superclass constructor takes them.
        super(view, (CheckBox) bindings[2], (ShapeableImageView) bindings[1]);
        this.dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(view);
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        // Schedules the first pass, which sets the flag to 0.
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first executeBindings, and again after each
            // invalidateAll.
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts no variable id.
        return false;
    }
}
