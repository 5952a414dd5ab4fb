/*
 * Contract that activities hosting a PageFragment implement. It supplies the navigation manager
 * and action bar controller, receives the current screen id, and handles going back.
 */
package su.welvarel.heroescharge.wiki.views.fragments;

import su.welvarel.heroescharge.wiki.views.layout.actionbar.ActionBarController;
import su.welvarel.heroescharge.wiki.views.navigationmanager.NavigationManager;

public interface PageFragmentHost {
    NavigationManager getNavigationManager();
    ActionBarController getActionBarController();

    void updateCurrentBackendId(int backendId);
    void goBack();
}
