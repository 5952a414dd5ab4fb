/*
 * Gson target whose "guildRaids" JSON array becomes a list of guild raids, read back through one
 * getter.
 */
package su.welvarel.heroescharge.wiki.models.rest.objects;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import su.welvarel.heroescharge.wiki.models.GuildRaid;

public class GuildResponse {
    @SerializedName("guildRaids")
    ArrayList<GuildRaid> guildRaids;

    public ArrayList<GuildRaid> getGuildRaids() {
        return guildRaids;
    }
}
