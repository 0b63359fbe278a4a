package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.n_2;

import com.melbenex.dumpster.wondershare.easeus.data.model.MediaVideo;
import com.google.android.material.imageview.ShapeableImageView;

import adapters.BindingAdapters;

public final class VideoPreviewBinding extends VideoPreviewBaseBinding {

    public long dirtyFlags;

    public VideoPreviewBinding(View view) {
        // There is no view-id map. Slots 0 and 1 are cast to the root layout and the thumbnail,
        // hence size 2.
        this(view, n_2.i(view, 2, null));
    }

    private VideoPreviewBinding(View view, Object[] bindings) {
        super(view, (ShapeableImageView) bindings[1]);
        this.dirtyFlags = -1L;
        this.thumbnail.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        n(view);
        synchronized (this) {
            // Bit 2 alone passes the 3 mask, so the first pass loads the thumbnail even before
            // media is set.
            this.dirtyFlags = 2L;
        }
        l();
    }

    @Override
    public final void c() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        MediaVideo mediaVideo = this.media;
        // Null when neither bit 1 nor bit 2 is set, or when media is null; the null-media case
        // still reaches loadImage.
        String path = (dirtyFlags & 3) != 0 ? mediaVideo != null ? mediaVideo.getPath() : null : null;
        if ((dirtyFlags & 3) != 0) {
            BindingAdapters.loadImage(path, this.thumbnail);
        }
    }

    @Override
    public final boolean f() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final boolean j(int localFieldId, int fieldId, Object object) {
        return false;
    }
}
