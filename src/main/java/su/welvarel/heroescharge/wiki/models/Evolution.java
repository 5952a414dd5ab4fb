/*
 * Gson model of one evolution level's stone count and stats; a key missing from the JSON leaves
 * its int at 0.
 */
package su.welvarel.heroescharge.wiki.models;

import com.google.gson.annotations.SerializedName;

/**
 * Figures of one evolution level; 0 means none.
 */
public class Evolution {
    @SerializedName("stone")
    private int stone;

    @SerializedName("strength")
    private int strength;

    /**
     * Read from the JSON key intelligent.
     */
    @SerializedName("intelligent")
    private int intelligent;

    @SerializedName("agility")
    private int agility;

    public int getStone() {
        return stone;
    }

    public int getStrength() {
        return strength;
    }

    public int getIntelligent() {
        return intelligent;
    }

    public int getAgility() {
        return agility;
    }
}
