/*
 * Concrete binding for the recovered-video item layout. mapBindings fills a five-slot array,
 * finding slots 1 to 4 by id and the root from its tag. The constructor passes the checkbox,
 * thumbnail and duration text to VideoItemBaseBinding. Its only state is dirtyFlags, which marks a
 * pending rebind that executeBindings simply clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.melbenex.dumpster.wondershare.easeus.R;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * No bound expressions: onFieldChange never marks anything dirty, so flags change only in the
 * constructor and executeBindings().
 */
public final class VideoThumbBinding extends VideoItemBaseBinding {

    /**
     * Slot 0, the root, is not listed and comes from its tag. Slot 2 (iconVideoPlay) is mapped but
     * kept in no field.
     */
    public static final SparseIntArray viewsWithIds;

    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.imageVideoThumb, 1);
        sparseIntArray.put(R.id.iconVideoPlay, 2);
        sparseIntArray.put(R.id.textDuration, 3);
        sparseIntArray.put(R.id.checkboxSelect, 4);
    }

    public VideoThumbBinding(View view) {
        // Size 5 is one above the highest slot, 4.
        this(view, mapBindings(null, view, 5, null, viewsWithIds));
    }

    private VideoThumbBinding(View view, Object[] bindings) {
        // Checkbox from slot 4, thumbnail from slot 1 and duration text from slot 3, in the order
        // the base constructor expects.
        super(view, (CheckBox) bindings[4], (ShapeableImageView) bindings[1], (TextView) bindings[3]);
        this.dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(view);
        synchronized (this) {
            // Marks the first pass as pending until executeBindings runs.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // No expressions to apply, so clearing the flag completes the pass.
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Also nonzero while the constructor holds -1, before the flag is set to 1.
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are registered, so this always returns false.
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Re-arms the pending flag until the next pass clears it.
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
