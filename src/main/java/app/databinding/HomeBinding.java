/*
 * Abstract binding for the home screen. It holds the views passed in by position: four category
 * cards, the storage button and text, the menu button, the list and progress bar, a see-more text
 * and two frame containers. It also holds a HomeViewModel variable. The subclass decides how
 * setViewModel stores and applies the view model, and it can use the single observed-field slot
 * this constructor reserves.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melbenex.dumpster.wondershare.easeus.activity.home.HomeViewModel;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class HomeBinding extends ViewDataBinding {

    public final View audioCard;

    public final View documentCard;

    public final View videoCard;

    public final ImageView storageButton;

    public final View photoCard;

    public final RecyclerView list;

    public final ProgressBar progress;

    public final TextView storageText;

    public final FrameLayout bottomContainer;

    public final ShapeableImageView menuButton;

    public final TextView seeMoreText;

    public final FrameLayout topContainer;

    protected HomeViewModel viewModel;

    public HomeViewModel getViewModel() {
        // Null until a subclass's setViewModel stores a value in the protected field.
        return viewModel;
    }

    public abstract void setViewModel(HomeViewModel viewModel);

    /**
     * Arguments are positional and several share a type (two FrameLayouts, two TextViews, four
     * trailing Views), so a swap still compiles. The order is top then bottom container, see-more
     * then storage text, then the audio, document, photo and video cards.
     */
    public HomeBinding(View view, FrameLayout topContainer, FrameLayout bottomContainer, ShapeableImageView menuButton, ImageView storageButton, RecyclerView list, ProgressBar progress, TextView seeMoreText, TextView storageText, View audioCard, View documentCard, View photoCard, View videoCard) {
        // The third argument, 1, reserves one local slot that a subclass can use to watch an
        // observable, such as a flow from the view model.
        super(null, view, 1);
        this.topContainer = topContainer;
        this.bottomContainer = bottomContainer;
        this.menuButton = menuButton;
        this.storageButton = storageButton;
        this.list = list;
        this.progress = progress;
        this.seeMoreText = seeMoreText;
        this.storageText = storageText;
        this.audioCard = audioCard;
        this.documentCard = documentCard;
        this.photoCard = photoCard;
        this.videoCard = videoCard;
    }
}
