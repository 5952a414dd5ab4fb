/*
 * Gson target pairing one medal with the heroes that carry it; the medal has a getter, while the
 * hero list is a public field.
 */
package su.welvarel.heroescharge.wiki.models.rest.objects;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import su.welvarel.heroescharge.wiki.models.Hero;
import su.welvarel.heroescharge.wiki.models.Medal;

public class HeroMedalResponse {
    @SerializedName("medal")
    private Medal medal;
    @SerializedName("heroes")
    public ArrayList<Hero> heroes;

    public Medal getMedal() {
        return medal;
    }
}
