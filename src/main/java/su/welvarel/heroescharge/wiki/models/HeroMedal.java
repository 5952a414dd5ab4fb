package su.welvarel.heroescharge.wiki.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * A medal with the heroes that carry it; passed to MedalDetailActivity in an Intent.
 */
public class HeroMedal implements Serializable {
    @SerializedName("medal")
    private Medal medal;

    @SerializedName("heroes")
    private ArrayList<Hero> heroes;

    public Medal getMedal() {
        return medal;
    }

    public ArrayList<Hero> getHeroes() {
        return heroes;
    }
}
