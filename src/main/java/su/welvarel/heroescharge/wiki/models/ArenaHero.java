/*
 * Gson model for one hero on the arena page, filled by the serialized key on each field. Each
 * getter returns the field as read, and it is null when the key is absent.
 */
package su.welvarel.heroescharge.wiki.models;

import com.google.gson.annotations.SerializedName;

/**
 * A hero on the arena page with its notes and three ratings.
 */
public class ArenaHero {
    @SerializedName("hero_name")
    private String heroName;

    @SerializedName("hero_avatar")
    private String heroAvatar;

    /**
     * The field strenghts is filled from the JSON key strengths.
     */
    @SerializedName("strengths")
    private String strenghts;

    @SerializedName("weaknesses")
    private String weaknesses;

    @SerializedName("informations")
    private String informations;

    /**
     * Ratings arrive as a JSON array; the code fixes no length, so it holds whatever the JSON
     * holds.
     */
    @SerializedName("rates")
    private float[] rates;

    public String getHeroName() {
        return heroName;
    }

    public String getHeroAvatar() {
        return heroAvatar;
    }

    public String getStrenghts() {
        return strenghts;
    }

    public String getWeaknesses() {
        return weaknesses;
    }

    public String getInformations() {
        return informations;
    }

    public float[] getRates() {
        return rates;
    }
}
