/*
 * Abstract binding for a recovery-success screen. It holds title and size text views, a state icon
 * and the root ConstraintLayout, all passed in by position, and has no variables or observed
 * fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class RecoverySuccessBaseBinding extends ViewDataBinding {

    public final ConstraintLayout rootLayout;

    public final TextView sizeText;

    public final ImageView stateIcon;

    public final TextView titleText;

    /**
     * titleText comes first and sizeText last. Both are TextViews, so swapping them compiles but
     * binds the wrong views.
     */
    public RecoverySuccessBaseBinding(View view, TextView titleText, ImageView stateIcon, ConstraintLayout rootLayout, TextView sizeText) {
        super(null, view, 0);
        this.titleText = titleText;
        this.stateIcon = stateIcon;
        this.rootLayout = rootLayout;
        this.sizeText = sizeText;
    }
}
