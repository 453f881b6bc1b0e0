/*
 * Models a user record that Gson builds from JSON: user details with a nested name block, an
 * account status, and a free-form custom settings object. Gson fills the private fields by their
 * serialized names, and only the custom settings have a setter. The toString output leaves the
 * custom settings out.
 */
package user;

import java.util.ArrayList;

import com.google.gson.JsonObject;
import com.google.gson.annotations.SerializedName;

public class UserResponse {

    @SerializedName("userDetails")
    private UserDetails userDetails;

    @SerializedName("accountStatus")
    private AccountStatus accountStatus;

    /**
     * Kept as a raw JsonObject, so any keys under customSettings are stored with no fixed schema.
     */
    @SerializedName("customSettings")
    private JsonObject mCustomSettings;


    public void setCustomSettings(JsonObject customSettings) {
        mCustomSettings = customSettings;
    }

    /**
     * Contains all information about the user
     */
    public class UserDetails {

        @SerializedName("id")
        private String id;

        @SerializedName("info")
        private Info info;

        @SerializedName("email")
        private String email;

        @Override
        public String toString() {
            // Info prints through its own toString inside the quotes, as in info = 'Info{firstName
            // = 'A',lastName = 'B'}'.
            return "UserDetails{" +
                    "id = '" + id + '\'' +
                    ",email = '" + email + '\'' +
                    ",info = '" + info + '\'' +
                    "}";
        }
    }

    public class Info {

        @SerializedName("firstName")
        private String firstName;

        @SerializedName("lastName")
        private String lastName;


        @Override
        public String toString() {
            return "Info{" +
                    "firstName = '" + firstName + '\'' +
                    ",lastName = '" + lastName + '\'' +
                    "}";
        }
    }

    public static class AccountStatus {

        @SerializedName("termsOfUseApproved")
        private boolean termsOfUseApproved;

        /**
         * The element type is Object, so Gson decodes each entry into generic maps, lists,
         * strings, numbers or booleans.
         */
        @SerializedName("consents")
        private ArrayList<Object> consents;

        @SerializedName("credentialsType")
        private String credentialsType;

        @SerializedName("emailVerificationStatus")
        private String emailVerificationStatus;

        @Override
        public String toString() {
            // Prints every field except emailVerificationStatus.
            return "AccountStatus{" +
                    "termsOfUseApproved=" + termsOfUseApproved +
                    ", consents=" + consents +
                    ", credentialsType='" + credentialsType + '\'' +
                    '}';
        }
    }

    @Override
    public String toString() {
        // A null part prints as the word null inside the quotes.
        return "UserResponse{" +
                "accountStatus = '" + accountStatus + '\'' +
                ",userDetails = '" + userDetails + '\'' +
                "}";
    }
}
