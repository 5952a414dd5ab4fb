/*
 * Holds a parsed arena reply for Gson: an int id, a description text and the list of arena heroes,
 * each read back through a plain getter.
 */
package su.welvarel.heroescharge.wiki.models.rest.objects;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import su.welvarel.heroescharge.wiki.models.ArenaHero;

public class ArenaResponse {
    int id;
    String description;

    @SerializedName("heroes")
    ArrayList<ArenaHero> heroes;

    public int getId() {
        return id;
    }

    public String getDescription() {
        return description;
    }

    public ArrayList<ArenaHero> getHeroes() {
        return heroes;
    }
}
