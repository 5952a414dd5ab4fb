/*
 * Gson target whose "heroes" JSON array fills a public list field that has no getter.
 */
package su.welvarel.heroescharge.wiki.models.rest.objects;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import su.welvarel.heroescharge.wiki.models.Hero;

public class HeroResponse {
    @SerializedName("heroes")
    public ArrayList<Hero> heroes;
}
