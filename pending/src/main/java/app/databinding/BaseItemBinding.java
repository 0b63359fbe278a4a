package app.databinding;

import android.view.View;

public abstract class BaseItemBinding extends androidx.databinding.n_2 {

    /**
     * All three arguments pass straight to the superclass; each subclass chooses the count.
     */
    public BaseItemBinding(View view, int count, Object obj) {
        super(view, count, obj);
    }
}
