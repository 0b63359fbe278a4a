/*
 * Base binding for one row of the recovered list: a select checkbox, file type icon, file name,
 * restored-at text and size text inside a ConstraintLayout root. It registers no observed fields,
 * and inflate builds the row from item_recovered_list.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melbenex.dumpster.wondershare.easeus.R;

public abstract class RecoveredItemBinding extends ViewDataBinding {

  public static final int DEFAULT_VALUE;

  public final CheckBox selectCheckBox;

  public final ImageView fileTypeIcon;

  public final ConstraintLayout rootLayout;

  public final TextView fileNameText;

  public final TextView restoredAtText;

  public final TextView fileSizeText;

  static {
    DEFAULT_VALUE = 0;
  }

  public RecoveredItemBinding(View root, CheckBox selectCheckBox, ImageView fileTypeIcon,
      ConstraintLayout rootLayout, TextView fileNameText, TextView restoredAtText,
      TextView fileSizeText) {
    // 0 observed slots, so nothing in the row is updated by observation.
    super(null, root, 0);
    this.selectCheckBox = selectCheckBox;
    this.fileTypeIcon = fileTypeIcon;
    this.rootLayout = rootLayout;
    this.fileNameText = fileNameText;
    this.restoredAtText = restoredAtText;
    this.fileSizeText = fileSizeText;
  }

  /**
   * DataBindingUtil.inflate returns the binding generated for item_recovered_list; pass
   * attachToRoot false when a RecyclerView adapter adds the row itself.
   */
  public static RecoveredItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.item_recovered_list, root, attachToRoot);
  }
}
