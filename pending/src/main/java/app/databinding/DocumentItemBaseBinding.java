package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.n_2;

import com.melbenex.dumpster.wondershare.easeus.data.model.MediaDocument;

public abstract class DocumentItemBaseBinding extends n_2 {

    public static final int VIEW_TYPE;

    public MediaDocument document;

    public final ImageView icon;

    public final TextView nameText;

    public final TextView sizeText;

    static {
        VIEW_TYPE = 0;
    }

    /**
     * Positional: the first TextView becomes nameText and the second sizeText. Swapped arguments
     * still compile and bind the wrong views.
     */
    public DocumentItemBaseBinding(View view, ImageView imageView, TextView textView, TextView textView2) {
        super(view, 0, null);
        this.icon = imageView;
        this.nameText = textView;
        this.sizeText = textView2;
    }
}
