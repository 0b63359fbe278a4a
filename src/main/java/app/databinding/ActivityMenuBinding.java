/*
 * Abstract holder for the menu screen's views. A subclass fills it by implementing setViewModel
 * and storing into the protected viewModel field. Nine views arrive as constructor arguments in a
 * fixed order, which the subclass must match.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.imageview.ShapeableImageView;
import com.melbenex.dumpster.wondershare.easeus.R;
import com.melbenex.dumpster.wondershare.easeus.activity.menu.MenuViewModel;

/**
 * Views of the menu screen (activity_menu). The rate row and its divider carry no binding slot, so
 * they are looked up by id.
 */
public abstract class ActivityMenuBinding extends ViewDataBinding {

    public final View adView;

    public final ShapeableImageView privacyPolicyItem;

    public final ShapeableImageView ratingItem;

    public final ShapeableImageView shareItem;

    public final TextView languageItem;

    public final TextView privacyPolicyButton;

    public final TextView ratingButton;

    public final TextView shareButton;

    public final MaterialToolbar toolbar;

    public final View layoutRate;

    public final View dividerRate;

    /**
     * Null until the subclass's setViewModel stores one; getViewModel returns whatever is there.
     */
    protected MenuViewModel viewModel;

    public MenuViewModel getViewModel() {
        return viewModel;
    }

    public abstract void setViewModel(MenuViewModel viewModel);

    public ActivityMenuBinding(View view, View adView, ShapeableImageView privacyPolicyItem, ShapeableImageView ratingItem,
            ShapeableImageView shareItem, TextView languageItem, TextView privacyPolicyButton, TextView ratingButton,
            TextView shareButton, MaterialToolbar toolbar) {
        // Passes no binding component and 0 observed local fields, so nothing here is watched for
        // changes.
        super(null, view, 0);
        this.adView = adView;
        this.privacyPolicyItem = privacyPolicyItem;
        this.ratingItem = ratingItem;
        this.shareItem = shareItem;
        this.languageItem = languageItem;
        this.privacyPolicyButton = privacyPolicyButton;
        this.ratingButton = ratingButton;
        this.shareButton = shareButton;
        this.toolbar = toolbar;
        // findViewById searches from the root view and returns null when the layout has no such
        // id, so both fields can be null and callers must check.
        this.layoutRate = view.findViewById(R.id.layoutRate);
        this.dividerRate = view.findViewById(R.id.dividerRate);
    }
}
