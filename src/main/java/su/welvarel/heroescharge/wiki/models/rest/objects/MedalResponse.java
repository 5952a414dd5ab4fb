/*
 * Gson target mapping the JSON "medals" array into the heroMedals list, so the Java name differs
 * from the key.
 */
package su.welvarel.heroescharge.wiki.models.rest.objects;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import su.welvarel.heroescharge.wiki.models.HeroMedal;

public class MedalResponse {
    @SerializedName("medals")
    ArrayList<HeroMedal> heroMedals;

    public ArrayList<HeroMedal> getHeroMedals() {
        return heroMedals;
    }

}
