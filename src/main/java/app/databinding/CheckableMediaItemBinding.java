/*
 * Binds one checkable photo row: it holds a MediaStoreImage and, on each binding pass, hands that
 * image's file path to BindingAdapters.loadImage for the image view. setImage and invalidateAll
 * set bits in mDirtyFlags and call requestRebind, which schedules executeBindings. executeBindings
 * takes and clears the bits under the lock, then loads the image if any bit was set. The check box
 * is located and exposed, but this class never writes to it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;

import com.melbenex.dumpster.wondershare.easeus.R;
import com.melbenex.dumpster.wondershare.easeus.data.model.MediaStoreImage;
import com.google.android.material.imageview.ShapeableImageView;

import adapters.BindingAdapters;

public final class CheckableMediaItemBinding extends CheckableMediaItemBindingBase {
    /**
     * Maps the check box's view id to slot 2 of the array that mapBindings fills; slots 0 and 1
     * are filled by mapBindings without an id entry.
     */
    public static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.checkBox, 2);
    }

    /**
     * Bit 1 means a new image was set and bit 2 means a full refresh was requested; zero means
     * nothing is pending.
     */
    public long mDirtyFlags;

    public CheckableMediaItemBinding(View root) {
        this(root, mapBindings(null, root, 3, null, viewIds));
    }

    private CheckableMediaItemBinding(View root, Object[] bindings) {
        this(root, (CheckBox) bindings[2], (ConstraintLayout) bindings[0], (ShapeableImageView) bindings[1]);
        // Clears the tags that mapBindings used to find these views, so that only the root keeps a
        // binding tag, which setRootTag sets next.
        rootLayout.setTag(null);
        imageView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static CheckableMediaItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates item_photo_list through DataBindingUtil; with attachToParent false the caller
        // must add the returned root view itself.
        return DataBindingUtil.inflate(inflater, R.layout.item_photo_list, parent, attachToParent);
    }

    public CheckableMediaItemBinding(View root, CheckBox checkBox, ConstraintLayout rootLayout, ShapeableImageView imageView) {
        super(root, checkBox, rootLayout, imageView);
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags;
        String imageFilePath = null;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        MediaStoreImage image = this.mImage;
        // Keeps bits 1 and 2. For example, setImage called right after construction leaves 3, and
        // the image loads once; a null image still reaches loadImage, with a null path.
        dirtyFlags = dirtyFlags & 0x3L;
        if (dirtyFlags != 0L && image != null) {
            imageFilePath = image.getFilePath();
        }
        if (dirtyFlags != 0L) {
            BindingAdapters.loadImage(imageFilePath, imageView);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setImage(MediaStoreImage image) {
        this.mImage = image;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id, so the image can be set only through setImage.
        return false;
    }
}
