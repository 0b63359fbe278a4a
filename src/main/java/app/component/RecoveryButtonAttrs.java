package app.component;

/**
 * The attribute array RecoveryButton reads from its layout tag.
 * The field is final but its two entries are not, so a write through it changes what every reader
 * sees.
 */
public abstract class RecoveryButtonAttrs {
    // aapt 1 keeps attrs in type 0x01, so the ids 0x7f0400ae/0x7f040578 stand at 0x7f0100ae/0x7f010578
    // (res/values/public.xml pins the second, RecoveryButton's textButton)
    public static final int[] attrs = {2130772142, 2130773368};
}
