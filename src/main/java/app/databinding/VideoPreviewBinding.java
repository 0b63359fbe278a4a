/*
 * Binds a video preview item's thumbnail to a MediaVideo path. setMedia sets bit 1 and
 * invalidateAll sets bit 2, and each then requests a rebind. executeBindings reads and clears the
 * bits under a lock and, when either bit is set, passes the media's path to
 * BindingAdapters.loadImage. mapBindings gets no id map, so both slots, the root and the
 * thumbnail, are found from tags.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.melbenex.dumpster.wondershare.easeus.data.model.MediaVideo;
import com.google.android.material.imageview.ShapeableImageView;

import adapters.BindingAdapters;

public final class VideoPreviewBinding extends VideoPreviewBaseBinding {

    public long dirtyFlags;

    public VideoPreviewBinding(View view) {
        // Size 2 covers slot 0 (root) and slot 1 (thumbnail). The null map means every slot comes
        // from tags.
        this(view, mapBindings(null, view, 2, null, null));
    }

    private VideoPreviewBinding(View view, Object[] bindings) {
        super(view, (ShapeableImageView) bindings[1]);
        this.dirtyFlags = -1L;
        // Clears the tags that mapBindings read on both views.
        this.thumbnail.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(view);
        synchronized (this) {
            // Bit 2 asks the first pass to load the image even before setMedia is called.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copies and clears the flags in one locked step, so a setMedia during the pass sets a
            // bit for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        MediaVideo mediaVideo = this.mMedia;
        // Mask 3 covers bit 1 (setMedia) and bit 2 (initial or invalidateAll). For example, after
        // setMedia(null) the flags are 1, and 1 & 3 = 1, so the path is null and loadImage
        // receives null.
        String path = (dirtyFlags & 3) != 0 ? mediaVideo != null ? mediaVideo.getPath() : null : null;
        if ((dirtyFlags & 3) != 0) {
            // Runs on every pass that has bit 1 or bit 2 set, even when the path is unchanged.
            BindingAdapters.loadImage(path, this.thumbnail);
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
        // Nothing is observed, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public void setMedia(MediaVideo media) {
        this.mMedia = media;
        synchronized (this) {
            // ORs bit 1 in, so a pending bit 2 from construction or invalidateAll is kept.
            dirtyFlags |= 1L;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags with bit 2. This still passes mask 3, so the thumbnail reloads.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Media can be set only through setMedia, because this accepts no variable id.
        return false;
    }
}
