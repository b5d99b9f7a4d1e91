/*
 * Base class for reward ads. It holds the code id and ad slot passed to the constructor, and
 * registers every new instance with AdRegistry under the slot's id. Subclasses implement loadAd
 * and notify the interaction listener stored here. EventType gives each ad event a fixed integer
 * code.
 */
package com.fenneLin.ad;

import com.fenneLin.YmLoadManager;
import com.fenneLin.YmRewardAd;

public abstract class AbstractRewardAd implements YmRewardAd {
    protected String codeId;
    protected AdSlot2 adSlot;

    protected YmRewardAd.RewardAdInteractionListener interactionListener;
    protected boolean loaded=false;
    public AbstractRewardAd(String codeId,AdSlot2 adSlot)
    {
        this.codeId=codeId;
        this.adSlot = adSlot;
        AdRegistry.register(adSlot.getId(),this);
    }
    public String getCodeId() {
        return codeId;
    }

    abstract void loadAd(YmLoadManager.RewardAdListener listener);

    @Override
    public void setRewardAdInteractionListener(YmRewardAd.RewardAdInteractionListener interactionListener) {
        this.interactionListener=interactionListener;
    }
    /**
     * The codes run 0 to 9 in declaration order, so each code equals its constant's ordinal;
     * getCode returns the stored value.
     */
    public enum EventType {
        EVENT_SHOW(0),
        EVENT_CLICK(1),
        EVENT_REWARD(2),
        EVENT_COMPLETE(3),
        EVENT_CLOSE(4),
        EVENT_SKIP(5),
        EVENT_ANTI_SHOW(6),
        EVENT_ANTI_CLICK(7),
        EVENT_MASK_OPEN(8),
        EVENT_USE_HELP(9);

        private final int code;

        private EventType(int code) {
            this.code = code;
        }

        public int getCode() {
            return this.code;
        }
    }
}
