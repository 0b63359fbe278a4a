package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Holds the list-row views. No bound variable is declared here and super gets 0 observed fields.
 */
public abstract class ListItemBaseBinding extends androidx.databinding.n_2 {

    public final FrameLayout frameLayout;

    public final ImageView imgFileThumbnail;

    public final ConstraintLayout main;

    public final TextView tvFileName;

    public ListItemBaseBinding(View view, FrameLayout frameLayout, ImageView imageView, ConstraintLayout constraintLayout, TextView textView) {
        super(view, 0, null);
        this.frameLayout = frameLayout;
        this.imgFileThumbnail = imageView;
        this.main = constraintLayout;
        this.tvFileName = textView;
    }
}
