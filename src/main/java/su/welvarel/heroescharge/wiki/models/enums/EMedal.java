/*
 * Maps server medal ids to constants, each holding an Android mipmap id for its icon;
 * getMedalByApiId turns an API id back into a constant.
 */
package su.welvarel.heroescharge.wiki.models.enums;

import su.welvarel.heroescharge.wiki.R;

public enum EMedal {
    UN_KNOWN(0, 0),
    GIANT(1, R.mipmap.medal_giant),
    NAGA_RACE(2, R.mipmap.medal_naga_race),
    THE_ORIGINALS(3, R.mipmap.medal_the_originals),
    SWORDSMANSHIP(4, R.mipmap.medal_swordsmanship),
    AXE_GANG(5, R.mipmap.medal_axe_gang),
    ARCHERY(6, R.mipmap.medal_archery),
    PILGRIMS(7, R.mipmap.medal_pilgrims),
    UNDEAD(8, R.mipmap.medal_undead),
    TROLL_RACE(9, R.mipmap.medal_troll_race),
    MACHINE(10, R.mipmap.medal_machine),
    FLIER(11, R.mipmap.medal_flier),
    BEAST(12, R.mipmap.medal_beast);

    int apiId;
    int resId;

    EMedal(int apiId, int resId) {
        this.apiId = apiId;
        this.resId = resId;
    }

    public int getApiId() {
        return apiId;
    }

    public int getResId() {
        return resId;
    }

    /**
     * Linear scan of values(); the ids are distinct, so 5 gives AXE_GANG, while 0 or any unknown
     * id such as 13 gives UN_KNOWN, never null.
     */
    public static EMedal getMedalByApiId(int id) {
        for (EMedal medal : EMedal.values()) {
            if (medal.getApiId() == id) {
                return medal;
            }
        }

        return UN_KNOWN;
    }
}
