package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.melbenex.dumpster.wondershare.easeus.activity.photodetail.PhotoDetailViewModel;
import com.google.android.material.appbar.MaterialToolbar;

/**
 * Views of the photo detail screen.
 */
public abstract class PhotoDetailBinding extends ViewDataBinding {
    public final ConstraintLayout constraintLayout;

    public final ImageView imageViewPhotoDetail;

    protected PhotoDetailViewModel mViewModel;

    public PhotoDetailViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(PhotoDetailViewModel viewModel);

    public final TextView titleView, dateView;

    public final MaterialToolbar toolbar;

    /**
     * text goes to titleView and date to dateView. Both are TextViews, so swapping them still
     * compiles.
     */
    public PhotoDetailBinding(View view, ImageView imageViewPhotoDetail, ConstraintLayout constraintLayout, TextView text, TextView date, MaterialToolbar toolbar) {
        super(null, view, 1);
        this.imageViewPhotoDetail = imageViewPhotoDetail;
        this.constraintLayout = constraintLayout;
        this.titleView = text;
        this.dateView = date;
        this.toolbar = toolbar;
    }
}
