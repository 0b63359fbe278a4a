/*
 * Base binding for one photo cell: a select checkbox over a ShapeableImageView thumbnail, with no
 * observed fields, inflated from item_recovered_photo.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.melbenex.dumpster.wondershare.easeus.R;

public abstract class SelectableImageBinding extends ViewDataBinding {

  public static final int DEFAULT_VALUE;

  public final CheckBox checkboxSelect;

  public final ShapeableImageView imagePhotoThumb;

  static {
    DEFAULT_VALUE = 0;
  }

  public SelectableImageBinding(View root, CheckBox checkboxSelect, ShapeableImageView imagePhotoThumb) {
    super(null, root, 0);
    this.checkboxSelect = checkboxSelect;
    this.imagePhotoThumb = imagePhotoThumb;
  }

  /**
   * Returns the binding DataBindingUtil generated for item_recovered_photo; pass attachToRoot
   * false when an adapter adds the cell itself.
   */
  public static SelectableImageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.item_recovered_photo, root, attachToRoot);
  }
}
