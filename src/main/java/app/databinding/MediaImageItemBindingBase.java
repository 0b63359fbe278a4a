/*
 * Exposes the image view of a photo item together with its current MediaStoreImage, and inflates
 * the item_photo layout through DataBindingUtil.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melbenex.dumpster.wondershare.easeus.R;

import com.melbenex.dumpster.wondershare.easeus.data.model.MediaStoreImage;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class MediaImageItemBindingBase extends ViewDataBinding {
    public static final int NONE;

    public final ShapeableImageView imageView;

    /**
     * Set through the subclass's setImage; null until then.
     */
    protected MediaStoreImage mImage;

    public MediaStoreImage getImage() {
        return mImage;
    }

    public abstract void setImage(MediaStoreImage image);

    static {
        NONE = 0;
    }

    public MediaImageItemBindingBase(View view, ShapeableImageView imageView) {
        // The 0 means that no observable fields are tracked, so changes reach the view only
        // through setImage.
        super(null, view, 0);
        this.imageView = imageView;
    }

    public static MediaImageItemBindingBase inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // DataBindingUtil builds the binding class that belongs to the layout, and that binding is
        // returned as this base type.
        return DataBindingUtil.inflate(inflater, R.layout.item_photo, parent, attachToParent);
    }
}
