/*
 * Callback interface reporting the index of a clicked list element.
 */
package su.welvarel.heroescharge.wiki.views.interfaces;

public interface RecyclerClickListener {
    public void onElementClick(int positon);
}
