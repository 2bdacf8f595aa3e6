package bd.com.evaly.efoodmerchant.models.auth;

import com.google.gson.annotations.SerializedName;

/**
 * A user as the server nests it in other objects (creator, owner, assignee); username holds the
 * phone number.
 */
public class User {

    @SerializedName("username")
    private String username;

    /**
     * Null when the server leaves the name out.
     */
    @SerializedName("first_name")
    private String firstName;

    @SerializedName("last_name")
    private String lastName;

    public String getUsername() {
        return username;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }
}
