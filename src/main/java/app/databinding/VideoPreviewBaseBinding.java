/*
 * Abstract binding for a video preview item. It holds a thumbnail view and a MediaVideo variable
 * that the subclass stores and applies. The static inflate method builds the item_video layout
 * through DataBindingUtil.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melbenex.dumpster.wondershare.easeus.R;

import com.melbenex.dumpster.wondershare.easeus.data.model.MediaVideo;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class VideoPreviewBaseBinding extends ViewDataBinding {

    public static final int VIEW_TYPE;

    /**
     * Not final and null until assigned. VideoPreviewBinding's executeBindings() then passes a null path to
     * loadImage.
     */
    protected MediaVideo mMedia;

    public MediaVideo getMedia() {
        return mMedia;
    }

    /**
     * VideoPreviewBinding implements this by storing the media, setting dirty bit 1 and requesting
     * a rebind.
     */
    public abstract void setMedia(MediaVideo media);

    public final ShapeableImageView thumbnail;

    static {
        VIEW_TYPE = 0;
    }

    public VideoPreviewBaseBinding(View view, ShapeableImageView thumbnail) {
        // Zero local slots, because the media variable is a plain object and is not observed.
        super(null, view, 0);
        this.thumbnail = thumbnail;
    }

    public static VideoPreviewBaseBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Returns the item_video binding as this type. A binding of any other class fails the cast
        // at the call site.
        return DataBindingUtil.inflate(inflater, R.layout.item_video, parent, attachToParent);
    }
}
