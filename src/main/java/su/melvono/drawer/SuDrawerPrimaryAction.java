package su.melvono.drawer;

/**
 * Top entry in drawer; the active one is drawn with the active layout, icon and text color
 */
public class SuDrawerPrimaryAction {

    public final String actionText;
    public final int iconResId;
    public final int activeIconResId;
    public final int activeTextColorResId;
    public final boolean isActive;
    public final Runnable actionSelectedRunnable;

    public SuDrawerPrimaryAction(String actionText, int iconResId, int activeIconResId, int activeTextColorResId,
            boolean isActive, Runnable actionSelectedRunnable) {
        this.actionText = actionText;
        this.iconResId = iconResId;
        this.activeIconResId = activeIconResId;
        this.activeTextColorResId = activeTextColorResId;
        this.isActive = isActive;
        this.actionSelectedRunnable = actionSelectedRunnable;
    }
}
