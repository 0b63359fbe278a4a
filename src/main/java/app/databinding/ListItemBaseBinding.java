/*
 * Gives typed access to a layout's container, home button and recovered-files button, all taken
 * from a subclass constructor. It has no variables and passes zero observed fields to
 * ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class ListItemBaseBinding extends androidx.databinding.ViewDataBinding {

    public final FrameLayout container;

    public final ImageView homeButton;

    public final ConstraintLayout main;

    public final TextView recoveredFilesButton;

    public ListItemBaseBinding(View view, FrameLayout container, ImageView homeButton, ConstraintLayout main, TextView recoveredFilesButton) {
        super(null, view, 0);
        this.container = container;
        this.homeButton = homeButton;
        this.main = main;
        this.recoveredFilesButton = recoveredFilesButton;
    }
}
