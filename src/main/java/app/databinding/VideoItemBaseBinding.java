/*
 * Abstract binding for a recovered-video list item. It holds the select checkbox, the video
 * thumbnail and a duration text view, and has no variables or observed fields. The static inflate
 * method builds the item_recovered_video layout through DataBindingUtil and returns the binding as
 * this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.melbenex.dumpster.wondershare.easeus.R;

public abstract class VideoItemBaseBinding extends ViewDataBinding {

    /**
     * Assigned 0 in the static block rather than inline.
     */
    public static final int VIEW_TYPE;

    public final CheckBox checkboxSelect;

    public final TextView durationText;

    public final ShapeableImageView imageVideoThumb;

    static {
        VIEW_TYPE = 0;
    }

    public VideoItemBaseBinding(View view, CheckBox checkboxSelect, ShapeableImageView imageVideoThumb, TextView durationText) {
        // No DataBindingComponent and zero local observed-field slots.
        super(null, view, 0);
        this.checkboxSelect = checkboxSelect;
        this.imageVideoThumb = imageVideoThumb;
        this.durationText = durationText;
    }

    public static VideoItemBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The return type is inferred as VideoItemBaseBinding, so the call site throws
        // ClassCastException if the layout's binding is not a subclass of it.
        return DataBindingUtil.inflate(inflater, R.layout.item_recovered_video, root, attachToRoot);
    }
}
