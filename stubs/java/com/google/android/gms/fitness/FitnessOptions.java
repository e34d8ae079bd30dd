// Stand-in for Play services Fitness (com.google.android.gms:play-services-fitness, not served by the registry; Google Fit cannot be reached here): the data types and access an app asks for, usable as a sign-in extension.
package com.google.android.gms.fitness;

import android.os.Bundle;

import com.google.android.gms.auth.api.signin.GoogleSignInOptionsExtension;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.fitness.data.DataType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Keeps each grant as a "type name#access" string, adds the read grant whenever write is asked
 * for, and builds the OAuth scopes from those names.
 */
public final class FitnessOptions implements GoogleSignInOptionsExtension {
    public static final int ACCESS_READ = 0;
    public static final int ACCESS_WRITE = 1;

    private final Set<String> grants;

    private FitnessOptions(Set<String> grants) {
        this.grants = Collections.unmodifiableSet(grants);
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public int getExtensionType() {
        return GoogleSignInOptionsExtension.FITNESS;
    }

    @Override
    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putStringArrayList("grants", new ArrayList<>(grants));
        return bundle;
    }

    /**
     * One OAuth scope per data category and access, named as the Fitness REST scopes
     * (e.g. …/auth/fitness.body.read); write access implies read.
     */
    @Override
    public List<Scope> getImpliedScopes() {
        Set<String> scopes = new LinkedHashSet<>();
        for (String grant : grants) {
            int split = grant.lastIndexOf('#');
            String category = category(grant.substring(0, split));
            boolean write = grant.endsWith("#" + ACCESS_WRITE);
            scopes.add("https://www.googleapis.com/auth/fitness." + category + (write ? ".write" : ".read"));
        }
        List<Scope> list = new ArrayList<>();
        for (String scope : scopes) {
            list.add(new Scope(scope));
        }
        return list;
    }

    private static String category(String typeName) {
        if (typeName.contains("heart_rate") || typeName.contains("height") || typeName.contains("weight")
                || typeName.contains("body.fat")) {
            return "body";
        }
        if (typeName.contains("oxygen")) {
            return "oxygen_saturation";
        }
        // Any type not matched above falls into the activity scope here, though the Fitness REST
        // API also has separate scopes such as location, nutrition and sleep.
        return "activity";
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof FitnessOptions && ((FitnessOptions) o).grants.equals(grants);
    }

    @Override
    public int hashCode() {
        return grants.hashCode();
    }

    public static final class Builder {
        private final Set<String> grants = new LinkedHashSet<>();

        public Builder addDataType(DataType dataType, int access) {
            if (access != ACCESS_READ && access != ACCESS_WRITE) {
                throw new IllegalArgumentException("valid access types are FitnessOptions.ACCESS_READ or FitnessOptions.ACCESS_WRITE");
            }
            grants.add(dataType.getName() + "#" + access);
            if (access == ACCESS_WRITE) {
                grants.add(dataType.getName() + "#" + ACCESS_READ);
            }
            return this;
        }

        public FitnessOptions build() {
            return new FitnessOptions(new LinkedHashSet<>(grants));
        }
    }
}
