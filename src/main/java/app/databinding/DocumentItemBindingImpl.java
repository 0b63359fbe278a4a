/*
 * Binds one document row. The constructor maps six view slots and schedules a first pass, and
 * executeBindings() copies the document's file name and date into two text views. Bit 1 comes from
 * setDocument(), and bit 2 comes from the constructor or invalidateAll(). Both bits fall inside
 * mask 3 and trigger the same work. The flags are read and cleared under the instance lock, and no
 * observable field is tracked.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.adapters.TextViewBindingAdapter;

import com.melbenex.dumpster.wondershare.easeus.R;
import com.melbenex.dumpster.wondershare.easeus.data.model.MediaDocument;

public final class DocumentItemBindingImpl extends DocumentItemBinding {

    /**
     * Ids of views without binding expressions go to slots 3, 4 and 5; slots 1 and 2 are the
     * tagged name and date views.
     */
    public static final SparseIntArray viewIdMap;

    public long dirtyFlags = -1L;

    public final TextView dateView;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.checkBox, 3);
        viewIdMap.put(R.id.imgDocument, 4);
        viewIdMap.put(R.id.tvSizeDocument, 5);
    }

    public DocumentItemBindingImpl(View view) {
        this(view, mapBindings(null, view, 6, null, viewIdMap));
    }

    private DocumentItemBindingImpl(View view, Object[] bindings) {
        // Slot 1 becomes fileNameView, and slot 5, mapped from the size id, becomes sizeView.
        super(view, (CheckBox) bindings[3], (ImageView) bindings[4], (TextView) bindings[1], (TextView) bindings[5]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.dateView = (TextView) bindings[2];
        this.dateView.setTag(null);
        this.fileNameView.setTag(null);
        setRootTag(view);
        synchronized (this) {
            // Bit 2 falls inside the mask 3 used in executeBindings(), so the first pass writes both texts.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        MediaDocument mediaDocument = this.mDocument;
        String fileName = null;
        String date = null;
        // Mask 3 covers bits 1 and 2; with flags 0 neither text is touched.
        long changed = flags & 3;
        // With a null document both strings stay null, and the texts are still set, so the
        // previous name and date are overwritten.
        if (changed != 0 && mediaDocument != null) {
            fileName = mediaDocument.getFileName();
            date = mediaDocument.getDate();
        }
        if (changed != 0) {
            TextViewBindingAdapter.setText(this.dateView, date);
            TextViewBindingAdapter.setText(this.fileNameView, fileName);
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
        // Always false because nothing is registered for observation, so no change can mark this
        // binding dirty.
        return false;
    }

    @Override
    public void setDocument(MediaDocument document) {
        this.mDocument = document;
        synchronized (this) {
            // Bit 1 is enough because mask 3 includes it, so the next pass reads the new document.
            dirtyFlags |= 1L;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
