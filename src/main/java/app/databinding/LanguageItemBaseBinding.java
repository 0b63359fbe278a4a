/*
 * Holds the four views of a language row and the Language bound to it. A subclass implements
 * setLanguage and the binding. This class passes zero observed fields to ViewDataBinding and keeps
 * the views given to its constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.melbenex.dumpster.wondershare.easeus.data.model.Language;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class LanguageItemBaseBinding extends androidx.databinding.ViewDataBinding {

    /**
     * Assigned 0 in the static initializer rather than at its declaration.
     */
    public static final int DEFAULT_VALUE;

    public Language mLanguage;

    public final ShapeableImageView flagIcon;

    public final ConstraintLayout main;

    public final RadioButton radioButton;

    public final TextView tvLanguageName;

    static {
        DEFAULT_VALUE = 0;
    }

    public Language getLanguage() {
        return mLanguage;
    }

    public abstract void setLanguage(Language language);

    public LanguageItemBaseBinding(View view, ShapeableImageView flagIcon, ConstraintLayout main, RadioButton radioButton, TextView tvLanguageName) {
        super(null, view, 0);
        this.flagIcon = flagIcon;
        this.main = main;
        this.radioButton = radioButton;
        this.tvLanguageName = tvLanguageName;
    }
}
