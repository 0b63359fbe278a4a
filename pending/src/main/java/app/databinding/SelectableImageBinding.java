package app.databinding;

import android.view.View;
import android.widget.CheckBox;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class SelectableImageBinding extends ViewDataBinding {

  public static final int DEFAULT_VALUE;

  public final CheckBox selectCheckBox;

  public final ShapeableImageView shapeImage;

  static {
    // Because it is set in a static block, this is not a compile-time constant and callers read it
    // at run time.
    DEFAULT_VALUE = 0;
  }

  public SelectableImageBinding(View root, CheckBox selectCheckBox, ShapeableImageView shapeImage) {
    super(root, 0, null);
    this.selectCheckBox = selectCheckBox;
    this.shapeImage = shapeImage;
  }
}
