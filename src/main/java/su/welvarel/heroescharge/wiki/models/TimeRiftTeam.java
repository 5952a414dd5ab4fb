package su.welvarel.heroescharge.wiki.models;

import com.google.gson.annotations.SerializedName;

/**
 * A team for one time rift or trial difficulty: a Team (five heroes, optional video) with its
 * difficulty, hero level and info.
 */
public class TimeRiftTeam extends Team {
    @SerializedName("difficulty")
    private int difficulty;

    @SerializedName("hero_level")
    private String heroLevel;

    @SerializedName("info")
    private String info;

    public int getDifficulty() {
        return difficulty;
    }

    public String getHeroLevel() {
        return heroLevel;
    }

    public String getInfo() {
        return info;
    }
}
