package su.welvarel.heroescharge.wiki.models;

import com.google.gson.annotations.SerializedName;

/**
 * A team for one time rift or trial difficulty, with an optional video.
 */
public class TimeRiftTeam {
    @SerializedName("difficulty")
    private int difficulty;

    @SerializedName("hero_level")
    private String heroLevel;

    @SerializedName("info")
    private String info;

    @SerializedName("youtube")
    private String youtube;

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

    public int getDifficulty() {
        return difficulty;
    }

    public String getHeroLevel() {
        return heroLevel;
    }

    public String getInfo() {
        return info;
    }

    public String getYoutube() {
        return youtube;
    }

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
}
