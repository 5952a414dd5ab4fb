package su.welvarel.heroescharge.wiki.models;

import com.google.gson.annotations.SerializedName;

/**
 * An arena team: a Team (five heroes) with its level bracket (1, 2, else 3), a rating and who made
 * it.
 */
public class ArenaTeam extends Team {
    @SerializedName("level_rank")
    private int levelRank;

    @SerializedName("rate")
    private float rate;

    @SerializedName("creator")
    private String creator;

    public int getLevelRank() {
        return levelRank;
    }

    public float getRate() {
        return rate;
    }

    public String getCreator() {
        return creator;
    }
}
