/*
 * Holds the views of a checkable file row: its check box, root layout and title, size and date
 * texts, with no variables to bind.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class FileItemBindingBase extends androidx.databinding.ViewDataBinding {
    public static final int NONE;

    public final CheckBox checkBox;

    public final ConstraintLayout rootLayout;

    public final TextView titleText;

    public final TextView sizeText;

    public final TextView dateText;

    static {
        NONE = 0;
    }

    public FileItemBindingBase(View view, CheckBox checkBox, ConstraintLayout rootLayout, TextView titleText, TextView sizeText, TextView dateText) {
        // The 0 means that no observable fields are tracked by this binding.
        super(null, view, 0);
        this.checkBox = checkBox;
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.sizeText = sizeText;
        this.dateText = dateText;
    }

}
