package item;

/** A subscription plan row. */
public class ItemPlan {
    /**
     * Every value, price and days included, is kept as a string.
     */
    public String planName, planPrice, planCurrency, planDays, productId;
}
