/*
 * Exposes the yes and no text views of the confirmation dialog and inflates the dialog_recovery
 * layout through DataBindingUtil.
 */
package app.databinding;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melbenex.dumpster.wondershare.easeus.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public abstract class ConfirmDialogBindingBase extends ViewDataBinding {
    public static final int NONE;

    public final TextView yesButton;

    public final TextView noButton;

    static {
        NONE = 0;
    }

    /**
     * DataBindingUtil builds the binding class that belongs to the layout, and that binding is
     * returned as this base type.
     */
    public static ConfirmDialogBindingBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.dialog_recovery, root, attachToRoot);
    }

    public ConfirmDialogBindingBase(View view, TextView yesButton, TextView noButton) {
        // The 0 means that no observable fields are tracked.
        super(null, view, 0);
        this.yesButton = yesButton;
        this.noButton = noButton;
    }

}
