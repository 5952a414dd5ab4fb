package su.melvono.drawer;

/**
 * Interface for clicks in the drawer
 */
public interface ISuDrawerContentClickListener {

    /**
     * @param action pressed action
     * @return if should close drawer
     */
    boolean onPrimaryActionClicked(SuDrawerPrimaryAction action);

    /**
     * @param action pressed action
     * @return if should close drawer
     */
    boolean onSecondaryActionClicked(SuDrawerSecondaryAction action);

}
