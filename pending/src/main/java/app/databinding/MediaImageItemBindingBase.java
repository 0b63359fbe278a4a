package app.databinding;

import android.view.View;

import com.melbenex.dumpster.wondershare.easeus.data.model.MediaStoreImage;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Base for one image cell. The image field may be null, and the subclass still runs a load pass
 * with a null path.
 */
public abstract class MediaImageItemBindingBase extends androidx.databinding.n_2 {
    public static final int NONE;

    public final ShapeableImageView imageView;

    public MediaStoreImage image;

    static {
        NONE = 0;
    }

    public MediaImageItemBindingBase(View view, ShapeableImageView imageView) {
        super(view, 0, null);
        this.imageView = imageView;
    }
}
