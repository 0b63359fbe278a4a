/*
 * Binds one MediaDocument to its item view, writing only the file name text; the image and size
 * views are just handed to the base class. setDocument sets bit 1 and invalidateAll sets bit 2.
 * executeBindings takes and clears both bits under the same lock, then writes the name when either
 * bit is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.melbenex.dumpster.wondershare.easeus.R;
import com.melbenex.dumpster.wondershare.easeus.data.model.MediaDocument;

/**
 * One document of a folder card's preview (item_document): the name comes from the document, the
 * icon and size are set by DocumentViewHolder.
 */
public final class ItemDocumentBinding extends DocumentItemBaseBinding {

    /**
     * Only slots 2 and 3 have id entries. Slots 0 and 1, the root and the name text, have none
     * here, which is why the constructor asks mapBindings for 4 slots.
     */
    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.imgDocument, 2);
        viewIdMap.put(R.id.tvSizeDocument, 3);
    }

    /**
     * Every bit is set until the constructor's invalidateAll replaces the value with 2.
     */
    public long dirtyFlags = -1L;

    public ItemDocumentBinding(View view) {
        this(view, mapBindings(null, view, 4, null, viewIdMap));
    }

    private ItemDocumentBinding(View view, Object[] bindings) {
        super(view, (ImageView) bindings[2], (TextView) bindings[1], (TextView) bindings[3]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.nameText.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        MediaDocument document = this.mDocument;
        // For example, flags 1 from setDocument give 1 & 3 = 1, so the name is written. A null
        // document writes null text.
        if ((flags & 3) != 0) {
            TextViewBindingAdapter.setText(this.nameText, document != null ? document.getFileName() : null);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed by this binding, so every change report is declined.
        return false;
    }

    @Override
    public void setDocument(MediaDocument document) {
        this.mDocument = document;
        synchronized (this) {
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
        // Always false; the document comes in only through setDocument.
        return false;
    }
}
