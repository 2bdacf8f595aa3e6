// Stand-in for Firebase Remote Config's settings (com.google.firebase.remoteconfig), which no
// repository here serves. The stand-in config has no server, so the settings carry nothing it uses.
package com.google.firebase.remoteconfig;

public class FirebaseRemoteConfigSettings {

    private FirebaseRemoteConfigSettings() {
    }

    public static class Builder {

        public Builder setMinimumFetchIntervalInSeconds(long seconds) {
            return this;
        }

        public FirebaseRemoteConfigSettings build() {
            return new FirebaseRemoteConfigSettings();
        }
    }
}
