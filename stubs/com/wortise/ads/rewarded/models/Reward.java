// Stand-in for the Wortise SDK (not served here): a reward.
package com.wortise.ads.rewarded.models;

public class Reward {
    private final int amount;

    public Reward(int amount) {
        this.amount = amount;
    }

    public int getAmount() {
        return amount;
    }
}
