/*
 * Declares the rating dialog's views, a rate button, an image, a rating bar and three texts, and
 * inflates the rating dialog layout through DataBindingUtil, which returns the binding mapped to
 * that layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.melbenex.dumpster.wondershare.easeus.R;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.melbenex.dumpster.wondershare.easeus.utils.customview.RecoveryButton;

public abstract class RateDialogBinding extends androidx.databinding.ViewDataBinding {

    public final RecoveryButton rateButton;

    public final ImageView rateImage;

    public final RatingBar ratingBar;

    public final TextView exitText;

    public final TextView subtitleText;

    public final TextView titleText;

    /**
     * Zero fields are passed to the superclass, matching the subclass's onFieldChange(), which always returns
     * false.
     */
    public static final int LOCAL_FIELD_COUNT = 0;

    /**
     * DataBindingUtil.inflate() is generic and the result is cast to the return type, so the
     * layout must be bound to a RateDialogBinding or a ClassCastException follows; attachToRoot
     * decides whether the view is added to root.
     */
    public static RateDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.rating_app_dialog, root, attachToRoot);
    }

    public RateDialogBinding(View view,
                             RecoveryButton rateButton,
                             ImageView rateImage,
                             RatingBar ratingBar,
                             TextView exitText,
                             TextView subtitleText,
                             TextView titleText) {
        // Zero local fields, so the binding observes nothing and only the views are stored.
        super(null, view, LOCAL_FIELD_COUNT);
        this.rateButton = rateButton;
        this.rateImage = rateImage;
        this.ratingBar = ratingBar;
        this.exitText = exitText;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
    }
}
