/*
 * Gson model of a hero. It is Serializable so HeroDetailActivity can receive it as an Intent
 * extra. There, the id selects the details to request, the avatar is a path joined to a fixed base
 * address, and the introduction is shown as text.
 */
package su.welvarel.heroescharge.wiki.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A hero as the API sends it. type: 0 strength, 1 agility, 2 intelligence.
 */
public class Hero implements Serializable {
    @SerializedName("id")
    private int id;

    @SerializedName("name")
    private String name;

    @SerializedName("avatar")
    private String avatar;

    @SerializedName("introduction")
    private String introduction;

    @SerializedName("type")
    private int type;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getIntroduction() {
        return introduction;
    }

    public int getType() {
        return type;
    }
}
