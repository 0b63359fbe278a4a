package app.databinding;

import android.view.View;
import android.widget.TextView;

/**
 * Base for a two-button dialog. It has no data fields, so its subclass only clears flags.
 */
public abstract class ConfirmDialogBindingBase extends androidx.databinding.n_2 {
    public static final int NONE;

    public final TextView yesButton;

    public final TextView noButton;

    static {
        NONE = 0;
    }

    public ConfirmDialogBindingBase(View view, TextView textView, TextView textView2) {
        super(view, 0, null);
        this.yesButton = textView;
        this.noButton = textView2;
    }

}
