// Stand-in for com.ironsource.mobilcore.UserProperties of the MobileCore ads SDK, which no registry serves.
package com.ironsource.mobilcore;

/**
 * What MobileCore is told about the user.
 */
public class UserProperties {
    public enum AgeRange {
        _18_24
    }

    public UserProperties setAgeRange(AgeRange ageRange) {
        return this;
    }
}
