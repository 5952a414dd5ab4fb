package su.welvarel.heroescharge.wiki.models;

import com.google.gson.annotations.SerializedName;

/**
 * An arena team: level bracket (1, 2, else 3), five heroes, a rating and who made it.
 */
public class ArenaTeam {
    @SerializedName("level_rank")
    private int levelRank;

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

    @SerializedName("rate")
    private float rate;

    @SerializedName("creator")
    private String creator;

    public int getLevelRank() {
        return levelRank;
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

    public float getRate() {
        return rate;
    }

    public String getCreator() {
        return creator;
    }
}
