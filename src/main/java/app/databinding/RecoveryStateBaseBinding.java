/*
 * Abstract binding for a recovery-state screen. It holds title and size text views, a frame
 * container, an icon and the root ConstraintLayout, all passed in by position, and has no
 * variables or observed fields.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class RecoveryStateBaseBinding extends ViewDataBinding {

    public final FrameLayout container;

    public final ImageView icon;

    public final ConstraintLayout rootLayout;

    public final TextView sizeText;

    public final TextView titleText;

    /**
     * Two TextViews sit at the two ends: titleText first and sizeText last. Swapping them still
     * compiles but binds the wrong views.
     */
    public RecoveryStateBaseBinding(View view, TextView titleText, FrameLayout container, ImageView icon, ConstraintLayout rootLayout, TextView sizeText) {
        super(null, view, 0);
        this.titleText = titleText;
        this.container = container;
        this.icon = icon;
        this.rootLayout = rootLayout;
        this.sizeText = sizeText;
    }
}
