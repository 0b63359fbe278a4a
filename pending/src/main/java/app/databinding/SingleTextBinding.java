package app.databinding;

import android.view.View;
import android.widget.TextView;

public abstract class SingleTextBinding extends androidx.databinding.n_2 {
    public final TextView textView;

    public SingleTextBinding(View view, TextView textView) {
        // Count 0 and null are fixed here, so subclasses supply only the text view.
        super(view, 0, null);
        this.textView = textView;
    }
}
