/*
 * Gson target for one outland portal's details: its id, two hero lists from the "attackers" and
 * "tankers" keys, and a "bestTeams" list, matching the guild detail reply plus the tankers.
 */
package su.welvarel.heroescharge.wiki.models.rest.objects;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import su.welvarel.heroescharge.wiki.models.Hero;
import su.welvarel.heroescharge.wiki.models.Team;

public class OutlandPortalDetailResponse {
    int id;

    @SerializedName("attackers")
    ArrayList<Hero> attackers;

    @SerializedName("tankers")
    ArrayList<Hero> tankers;

    @SerializedName("bestTeams")
    ArrayList<Team> bestTeams;

    public int getId() {
        return id;
    }

    public ArrayList<Hero> getAttackers() {
        return attackers;
    }

    public ArrayList<Hero> getTankers() {
        return tankers;
    }

    public ArrayList<Team> getBestTeams() {
        return bestTeams;
    }
}
