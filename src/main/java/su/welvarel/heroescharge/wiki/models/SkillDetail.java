/*
 * One level and its value text for a skill; Serializable so it travels inside a serialized Skill.
 */
package su.welvarel.heroescharge.wiki.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A skill's value at one level.
 */
public class SkillDetail implements Serializable {
    @SerializedName("level")
    private int level;

    @SerializedName("value")
    private String value;

    public int getLevel() {
        return level;
    }

    public String getValue() {
        return value;
    }
}
