package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.melbenex.dumpster.wondershare.easeus.data.model.MediaDocument;

public abstract class DocumentItemBinding extends androidx.databinding.n_2 {

    public final CheckBox checkBox;

    public final ImageView imageView;

    public final TextView fileNameView;

    public final TextView sizeView;

    /**
     * Passed to the superclass as the count; zero matches a subclass whose j() tracks no field.
     */
    public static final int LOCAL_FIELD_COUNT = 0;

    public DocumentItemBinding(View view,
                               CheckBox checkBox,
                               ImageView imageView,
                               TextView fileNameView,
                               TextView sizeView) {
        super(view, LOCAL_FIELD_COUNT, null);
        this.checkBox = checkBox;
        this.imageView = imageView;
        this.fileNameView = fileNameView;
        this.sizeView = sizeView;
    }

    /**
     * Assigned after construction, so it is null until a caller sets it; the subclass then writes
     * null texts.
     */
    public MediaDocument document;
}
