/*
 * Holds the three views of a checkable photo row and the current MediaStoreImage; getImage returns
 * what was last stored, and subclasses implement setImage.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;

import androidx.databinding.ViewDataBinding;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.melbenex.dumpster.wondershare.easeus.data.model.MediaStoreImage;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class CheckableMediaItemBindingBase extends ViewDataBinding {
    public static final int NONE;

    public final CheckBox checkBox;

    public final ConstraintLayout rootLayout;

    public final ShapeableImageView imageView;

    /**
     * Null until setImage runs.
     */
    protected MediaStoreImage mImage;

    public MediaStoreImage getImage() {
        return mImage;
    }

    public abstract void setImage(MediaStoreImage image);

    static {
        NONE = 0;
    }

    public CheckableMediaItemBindingBase(View view, CheckBox checkBox, ConstraintLayout rootLayout, ShapeableImageView imageView) {
        // The 0 tells ViewDataBinding that no observable fields or LiveData are tracked, so the
        // views change only after setImage or invalidateAll.
        super(null, view, 0);
        this.checkBox = checkBox;
        this.rootLayout = rootLayout;
        this.imageView = imageView;
    }

}
