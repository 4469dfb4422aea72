/*
 * Abstract binding for the settings screen that keeps final references to its save button, the
 * sign-in/out icon, the user name field, the exit, language, music and sound icons, two labels and
 * a plain view. The concrete binding supplies these views through the constructor in a fixed
 * parameter order. inflate hands activity_settings to the data binding runtime, which builds that
 * subclass.
 */
package app.strategy.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.game.strategy.R;

public abstract class SettingsBaseBinding extends ViewDataBinding {

    // bind views
    public final Button saveButton;
    public final ImageView signInOutButton;
    public final EditText userNameField;
    public final ImageView exitIcon;
    public final ImageView languageIcon;
    public final ImageView musicIcon;
    public final ImageView soundIcon;
    public final TextView settingsLabel;
    public final TextView signInOutLabel;
    public final View rootView;
    // saveButton as SettingsActivity names it
    public final Button btnSave;

    // constructor
    public SettingsBaseBinding(Object component, View root, int fieldCount, Button btnSave, ImageView btnSignInOut,
                                  EditText userNameEdit, Guideline guidelineBottom, Guideline guidelineTop,
                                  ImageView exitIcon, ImageView settingsLanguage, ImageView settingsMusic, ImageView settingsSound,
                                  TextView labelSettings, TextView labelSignInOut, View view) {
        super(component, root, fieldCount);
        // Parameter names differ from field names: btnSignInOut becomes signInOutButton,
        // userNameEdit becomes userNameField, and settingsLanguage, settingsMusic and
        // settingsSound become the icon fields. Callers must therefore pass views in parameter
        // order, not field order.
        this.saveButton = btnSave;
        this.signInOutButton = btnSignInOut;
        this.userNameField = userNameEdit;
        this.exitIcon = exitIcon;
        this.languageIcon = settingsLanguage;
        this.musicIcon = settingsMusic;
        this.soundIcon = settingsSound;
        this.settingsLabel = labelSettings;
        this.signInOutLabel = labelSignInOut;

        this.rootView = view;
        // Gets the same Button as saveButton, so both fields refer to one view and either can be
        // used.
        this.btnSave = btnSave;
    }

    /** Inflates activity_settings and binds it (a SettingsBinding, through the app's mapper). */
    public static SettingsBaseBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_settings, null, false, null);
    }

}
