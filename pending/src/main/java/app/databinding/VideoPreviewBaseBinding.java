package app.databinding;

import android.view.View;

import androidx.databinding.n_2;

import com.melbenex.dumpster.wondershare.easeus.data.model.MediaVideo;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class VideoPreviewBaseBinding extends n_2 {

    public static final int VIEW_TYPE;

    /**
     * Not final and null until assigned. VideoPreviewBinding's c() then passes a null path to
     * loadImage.
     */
    public MediaVideo media;

    public final ShapeableImageView thumbnail;

    static {
        VIEW_TYPE = 0;
    }

    public VideoPreviewBaseBinding(View view, ShapeableImageView shapeableImageView) {
        super(view, 0, null);
        this.thumbnail = shapeableImageView;
    }
}
