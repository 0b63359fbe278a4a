/*
 * Loads a MediaStoreImage into a single image view. setImage stores the image and sets bit 1,
 * while invalidateAll and the constructor set bit 2. Whenever either bit is pending,
 * executeBindings passes the image's file path, or null when no image is set, to
 * BindingAdapters.loadImage.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.melbenex.dumpster.wondershare.easeus.data.model.MediaStoreImage;
import com.google.android.material.imageview.ShapeableImageView;

import adapters.BindingAdapters;

public final class MediaImageItemBinding extends MediaImageItemBindingBase {
    public long mDirtyFlags;

    public MediaImageItemBinding(View root) {
        // No id map is given because both slots, the root layout (0) and the image view (1), are
        // filled by mapBindings without an id entry.
        this(root, mapBindings(null, root, 2, null, null));
    }

    private MediaImageItemBinding(View root, Object[] bindings) {
        super(root, (ShapeableImageView) bindings[1]);
        // Replaced by 2 before requestRebind.
        this.mDirtyFlags = -1L;
        imageView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        String imageFilePath = null;
        // For example, setImage called right after construction leaves flags at 3; the masked
        // value is 3, so the path is read and loaded once.
        dirtyFlags = dirtyFlags & 3L;
        MediaStoreImage image = this.mImage;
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
        // Every id is rejected, so the image can be set only through setImage.
        return false;
    }
}
