package com.renrilin.stepward.module.main.bean;

/**
 * The new-user reward as a request for it was answered: the request's type, version and update
 * flag, and whether the reward has been claimed.
 */
public class NewPeopleReward {
    private final int type;
    private final String version;
    private final int needUpdate;
    private final boolean claimed;

    /**
     * All fields are final: a new answer needs a new instance.
     */
    public NewPeopleReward(int type, String version, int needUpdate, boolean claimed) {
        this.type = type;
        this.version = version;
        this.needUpdate = needUpdate;
        this.claimed = claimed;
    }

    public int getType() {
        return type;
    }

    public String getVersion() {
        return version;
    }

    public int getNeedUpdate() {
        return needUpdate;
    }

    public boolean isClaimed() {
        return claimed;
    }
}
