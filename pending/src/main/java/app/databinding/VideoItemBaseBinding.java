package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.databinding.n_2;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class VideoItemBaseBinding extends n_2 {

    public static final int VIEW_TYPE;

    public final CheckBox checkbox;

    public final TextView durationText;

    public final ShapeableImageView thumbnail;

    static {
        // Assigned in a static block, so VIEW_TYPE is not a compile-time constant: readers get it
        // at run time, and it cannot be a switch case label.
        VIEW_TYPE = 0;
    }

    public VideoItemBaseBinding(View view, CheckBox checkBox, ShapeableImageView shapeableImageView, TextView textView) {
        super(view, 0, null);
        this.checkbox = checkBox;
        this.thumbnail = shapeableImageView;
        this.durationText = textView;
    }
}
