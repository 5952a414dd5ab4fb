/*
 * Lets a screen switch the action bar overlay mode on or off.
 */
package su.welvarel.heroescharge.wiki.views.layout.actionbar;

public interface ActionBarController {
    public void enableActionBarOverlay();
    public void disableActionBarOverlay();
}
