/*
 * Abstract binding base for the photo detail screen. It holds the photo image, the layout, the
 * last-modified and size texts and the toolbar. It keeps the view model in mViewModel, which
 * subclasses set through setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.melbenex.dumpster.wondershare.easeus.activity.photodetail.PhotoDetailViewModel;
import com.google.android.material.appbar.MaterialToolbar;

public abstract class PhotoDetailBinding extends ViewDataBinding {
    public final ConstraintLayout constraintLayout;

    public final ImageView imageViewPhotoDetail;

    /**
     * getViewModel returns this field as is. It stays null until a subclass's setViewModel assigns
     * it.
     */
    protected PhotoDetailViewModel mViewModel;

    public PhotoDetailViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(PhotoDetailViewModel viewModel);

    public final TextView lastModifiedView, photoSizeView;

    public final MaterialToolbar toolbar;

    /**
     * lastModified goes to lastModifiedView and photoSize to photoSizeView. Both are TextViews, so
     * swapping them still compiles.
     */
    public PhotoDetailBinding(View view, ImageView imageViewPhotoDetail, ConstraintLayout constraintLayout, TextView lastModified, TextView photoSize, MaterialToolbar toolbar) {
        // The 1 reserves one observable local field slot for a subclass.
        super(null, view, 1);
        this.imageViewPhotoDetail = imageViewPhotoDetail;
        this.constraintLayout = constraintLayout;
        this.lastModifiedView = lastModified;
        this.photoSizeView = photoSize;
        this.toolbar = toolbar;
    }
}
