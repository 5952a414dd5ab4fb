/*
 * Gson target for one guild raid's details: the raid id, a hero list and the "bestTeams" team
 * list, which GuildDetailActivity feeds into its two recycler adapters.
 */
package su.welvarel.heroescharge.wiki.models.rest.objects;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import su.welvarel.heroescharge.wiki.models.Hero;
import su.welvarel.heroescharge.wiki.models.Team;

public class GuildDetailResponse {
    int id;

    @SerializedName("attackers")
    ArrayList<Hero> attackers;

    @SerializedName("bestTeams")
    ArrayList<Team> bestTeams;

    public int getId() {
        return id;
    }

    public ArrayList<Hero> getAttackers() {
        return attackers;
    }

    public ArrayList<Team> getBestTeams() {
        return bestTeams;
    }
}
