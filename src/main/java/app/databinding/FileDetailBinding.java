package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of one intro page. imageResId, title and description are plain fields, and
 * nothing in this class pushes them to the views.
 */
public abstract class FileDetailBinding extends ViewDataBinding {

  public int imageResId;

  public String title;

  public String description;

  public final ImageView image;

  public final TextView descriptionText;

  public final TextView titleText;

  public final View bannerBackground;

  public FileDetailBinding(View root, ImageView image, TextView descriptionText,
      TextView titleText, View bannerBackground) {
    super(null, root, 0);
    this.image = image;
    this.descriptionText = descriptionText;
    this.titleText = titleText;
    this.bannerBackground = bannerBackground;
  }
}
