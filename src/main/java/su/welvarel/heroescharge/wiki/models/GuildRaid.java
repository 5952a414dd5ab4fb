/*
 * Gson model of one guild raid boss. It is Serializable so it can travel as an Intent extra, and
 * every field is an int or a String, so default Java serialization covers the whole object.
 */
package su.welvarel.heroescharge.wiki.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A guild raid boss; passed to GuildDetailActivity in an Intent.
 */
public class GuildRaid implements Serializable {
    @SerializedName("id")
    private int id;

    @SerializedName("boss_name")
    private String bossName;

    @SerializedName("chapter_name")
    private String chapterName;

    @SerializedName("avatar")
    private String avatar;

    @SerializedName("strategy")
    private String strategy;

    public int getId() {
        return id;
    }

    public String getBossName() {
        return bossName;
    }

    public String getChapterName() {
        return chapterName;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getStrategy() {
        return strategy;
    }
}
