// Stand-in for com.ironsource.mobilcore.CallbackResponse of the MobileCore ads SDK, which no registry serves.
package com.ironsource.mobilcore;

/**
 * Told when a shown MobileCore ad is closed.
 */
public interface CallbackResponse {
    /** What the user did with the ad; its values are never needed here, as no ad is ever shown. */
    enum TYPE {
    }

    void onConfirmation(TYPE type);
}
