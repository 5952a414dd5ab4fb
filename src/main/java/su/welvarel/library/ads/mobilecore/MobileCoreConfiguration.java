package su.welvarel.library.ads.mobilecore;

/**
 * MobileCoreConfiguration.java contain value of mobilecore ads unit id.
 * You should modify this file or use set method to set value for this object
 */
public class MobileCoreConfiguration {

    /**
     * Stays null until setDevId is called; MobileCoreHelper.onCreate passes it to MobileCore.init.
     */
    private String mDevId;

    public void setDevId(String devId) {
        mDevId = devId;
    }

    public String getDevId() {
        return mDevId;
    }
}
