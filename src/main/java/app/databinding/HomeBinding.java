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

/**
 * Holds the home screen views. They are fixed once the constructor runs; only viewModel can be
 * reassigned afterwards.
 */
public abstract class HomeBinding extends ViewDataBinding {

    public final View divider;

    public final View emptyView;

    public final View footerView;

    public final ImageView icon;

    public final View loadingView;

    public final RecyclerView list;

    public final ProgressBar progress;

    public final TextView subtitleText;

    public final FrameLayout bottomContainer;

    public final ShapeableImageView thumbnail;

    public final TextView titleText;

    public final FrameLayout topContainer;

    protected HomeViewModel viewModel;

    public HomeViewModel getViewModel() {
        return viewModel;
    }

    public abstract void setViewModel(HomeViewModel viewModel);

    /**
     * Arguments are positional and several share a type (two FrameLayouts, two TextViews, four
     * trailing Views), so a swap still compiles. The order is top then bottom container, title
     * then subtitle, then divider, empty, loading and footer.
     */
    public HomeBinding(View view, FrameLayout topContainer, FrameLayout bottomContainer, ShapeableImageView thumbnail, ImageView icon, RecyclerView list, ProgressBar progress, TextView titleText, TextView subtitleText, View divider, View emptyView, View loadingView, View footerView) {
        super(null, view, 1);
        this.topContainer = topContainer;
        this.bottomContainer = bottomContainer;
        this.thumbnail = thumbnail;
        this.icon = icon;
        this.list = list;
        this.progress = progress;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.divider = divider;
        this.emptyView = emptyView;
        this.loadingView = loadingView;
        this.footerView = footerView;
    }
}
