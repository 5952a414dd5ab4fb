/*
 * Gson model of a five-hero team, held in fixed fields hero1 to hero5 rather than a list, so each
 * slot has its own getter. Any slot or the youtube key missing from the JSON reads back as null.
 */
package su.welvarel.heroescharge.wiki.models;

import com.google.gson.annotations.SerializedName;

/**
 * A best team of five heroes, with an optional video.
 */
public class Team {
    @SerializedName("hero1")
    private Hero hero1;

    @SerializedName("hero2")
    private Hero hero2;

    @SerializedName("hero3")
    private Hero hero3;

    @SerializedName("hero4")
    private Hero hero4;

    @SerializedName("hero5")
    private Hero hero5;

    @SerializedName("youtube")
    private String youtube;

    public Hero getHero1() {
        return hero1;
    }

    public Hero getHero2() {
        return hero2;
    }

    public Hero getHero3() {
        return hero3;
    }

    public Hero getHero4() {
        return hero4;
    }

    public Hero getHero5() {
        return hero5;
    }

    public String getYoutube() {
        return youtube;
    }
}
