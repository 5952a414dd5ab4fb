/*
 * Gson target whose "teams" JSON array fills the list of arena teams, which the getter returns.
 */
package su.welvarel.heroescharge.wiki.models.rest.objects;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import su.welvarel.heroescharge.wiki.models.ArenaTeam;

public class ArenaTeamResponse {

    @SerializedName("teams")
    ArrayList<ArenaTeam> teams;

    public ArrayList<ArenaTeam> getTeams() {
        return teams;
    }
}
