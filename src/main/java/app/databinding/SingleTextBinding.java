/*
 * Base for layouts that expose one TextView; it passes a null component and zero local fields to
 * ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class SingleTextBinding extends ViewDataBinding {
    public final TextView textView;

    public SingleTextBinding(View view, TextView textView) {
        super(null, view, 0);
        this.textView = textView;
    }
}
