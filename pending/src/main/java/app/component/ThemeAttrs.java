package app.component;

/**
 * The field is final but its two entries are not, so a write through it changes what every reader
 * sees.
 */
public abstract class ThemeAttrs {
    public static final int[] themeAttrs = {2130968750, 2130969976};
}
