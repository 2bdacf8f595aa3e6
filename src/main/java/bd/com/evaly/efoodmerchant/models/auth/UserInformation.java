/*
 * Maps a user's account JSON: a nested User plus four balances kept as strings exactly as the JSON
 * gives them. Any arithmetic on a balance therefore needs parsing first. The getters and setters
 * only store and return fields.
 */
package bd.com.evaly.efoodmerchant.models.auth;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UserInformation {
    /**
     * Stored as a string, so a value like "12.50" stays text. It is null when the key is absent.
     */
    @SerializedName("cashback_balance")
    @Expose
    private String cashbackBalance;
    @SerializedName("holding_balance")
    @Expose
    private String holdingBalance;
    @SerializedName("balance")
    @Expose
    private String balance;
    @SerializedName("user")
    @Expose
    private User user;
    @SerializedName("gift_card_balance")
    @Expose
    private String giftCardBalance;

    /**
     * Carries neither SerializedName nor Expose. Gson therefore matches the literal key
     * userInformationId, and skips the field entirely if the Gson in use requires Expose. When
     * never set, it stays 0.
     */
    private int userInformationId;

    public int getUserInformationId() {
        return userInformationId;
    }

    public void setUserInformationId(int userInformationId) {
        this.userInformationId = userInformationId;
    }

    public User getUser() {
        return user;
    }

    public void setUser(User user) {
        this.user = user;
    }

    public String getBalance() {
        return balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public String getHoldingBalance() {
        return holdingBalance;
    }

    public void setHoldingBalance(String holdingBalance) {
        this.holdingBalance = holdingBalance;
    }

    public String getGiftCardBalance() {
        return giftCardBalance;
    }

    public void setGiftCardBalance(String giftCardBalance) {
        this.giftCardBalance = giftCardBalance;
    }

    public String getCashbackBalance() {
        return cashbackBalance;
    }

    public void setCashbackBalance(String cashbackBalance) {
        this.cashbackBalance = cashbackBalance;
    }

}
