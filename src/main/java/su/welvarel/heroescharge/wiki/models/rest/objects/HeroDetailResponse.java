/*
 * Gson target for one hero's detail reply: the "hero" object plus its "evolutions" and "skills"
 * arrays, each kept in a private field and read only through its getter.
 */
package su.welvarel.heroescharge.wiki.models.rest.objects;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import su.welvarel.heroescharge.wiki.models.Evolution;
import su.welvarel.heroescharge.wiki.models.Hero;
import su.welvarel.heroescharge.wiki.models.Skill;

public class HeroDetailResponse {
    /**
     * Gson leaves a field null when its key is absent from the JSON.
     */
    @SerializedName("hero")
    private Hero hero;

    @SerializedName("evolutions")
    private ArrayList<Evolution> evolutions;

    @SerializedName("skills")
    private ArrayList<Skill> skills;

    public Hero getHero() {
        return hero;
    }

    public ArrayList<Evolution> getEvolutions() {
        return evolutions;
    }


    public ArrayList<Skill> getSkills() {
        return skills;
    }

}
