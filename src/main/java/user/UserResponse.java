package user;

import java.util.ArrayList;

import json.JsonObjectNode;
import json.annotations.JsonKey;

public class UserResponse {

    /**
     * Each key maps the JSON field of that name onto the field below, so renaming a key changes
     * what is read.
     */
    @JsonKey("userDetails")
    private UserDetails userDetails;

    @JsonKey("accountStatus")
    private AccountStatus accountStatus;

    /**
     * Kept as an unparsed JSON object node, so its keys are never mapped onto typed fields.
     */
    @JsonKey("customSettings")
    private JsonObjectNode mCustomSettings;


    /**
     * Replaces the whole node rather than merging keys into it.
     */
    public void setCustomSettings(JsonObjectNode customSettings) {
        mCustomSettings = customSettings;
    }

    /**
     * Contains all information about the user
     */
    public class UserDetails {

        @JsonKey("id")
        private String id;

        @JsonKey("info")
        private Info info;

        @JsonKey("email")
        private String email;

        @Override
        public String toString() {
            return "UserDetails{" +
                    "id = '" + id + '\'' +
                    ",email = '" + email + '\'' +
                    ",info = '" + info + '\'' +
                    "}";
        }
    }

    /**
     * Inner (non-static) class, so each instance holds a reference to an enclosing UserResponse.
     */
    public class Info {

        @JsonKey("firstName")
        private String firstName;

        @JsonKey("lastName")
        private String lastName;


        @Override
        public String toString() {
            return "Info{" +
                    "firstName = '" + firstName + '\'' +
                    ",lastName = '" + lastName + '\'' +
                    "}";
        }
    }

    /**
     * Static nested, unlike UserDetails and Info, so it needs no enclosing UserResponse.
     */
    public static class AccountStatus {

        @JsonKey("termsOfUseApproved")
        private boolean termsOfUseApproved;

        /**
         * Elements are untyped Objects, so callers must check each element's type.
         */
        @JsonKey("consents")
        private ArrayList<Object> consents;

        @JsonKey("credentialsType")
        private String credentialsType;

        @JsonKey("emailVerificationStatus")
        private String emailVerificationStatus;

        @Override
        public String toString() {
            return "AccountStatus{" +
                    "termsOfUseApproved=" + termsOfUseApproved +
                    ", consents=" + consents +
                    ", credentialsType='" + credentialsType + '\'' +
                    '}';
        }
    }

    @Override
    public String toString() {
        // customSettings is left out of this text.
        return "UserResponse{" +
                "accountStatus = '" + accountStatus + '\'' +
                ",userDetails = '" + userDetails + '\'' +
                "}";
    }
}
