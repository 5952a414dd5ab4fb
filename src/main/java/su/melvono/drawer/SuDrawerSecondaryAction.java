/*
 * Holds the label and Runnable of one bottom drawer entry, both fixed at construction.
 */
package su.melvono.drawer;

/**
 * Bottom button in drawer
 */
public class SuDrawerSecondaryAction {

    public final String actionText;
    public final Runnable actionSelectedRunnable;

    public SuDrawerSecondaryAction(String actionText, Runnable actionSelectedRunnable) {
        this.actionText = actionText;
        this.actionSelectedRunnable = actionSelectedRunnable;
    }
}
