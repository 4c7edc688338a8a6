/*
 * Stand-in for Firebase Auth (com.google.firebase.auth.FirebaseAuth), written from the app's
 * calls; firebase-auth is not served by the registry.
 * Here: an in-process sign-in service: e-mail/password accounts live in a static table for the
 * life of the process; sign-up adds one (failing if the address is taken), sign-in checks the
 * password and sets the current user. Every call answers with an already completed Task.
 */
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseException;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Accounts live only in static maps of this process and each Task is already completed;
 * getInstance here works without an initialised FirebaseApp, unlike Firebase, which throws then.
 */
public class FirebaseAuth {

    private static final Map<String, String> passwords = new HashMap<>();
    private static final Map<String, FirebaseUser> users = new HashMap<>();
    private static FirebaseAuth instance;

    private FirebaseUser currentUser;

    private FirebaseAuth() {
    }

    public static synchronized FirebaseAuth getInstance() {
        if (instance == null) {
            instance = new FirebaseAuth();
        }
        return instance;
    }

    public synchronized FirebaseUser getCurrentUser() {
        return currentUser;
    }

    public Task<ProviderQueryResult> fetchProvidersForEmail(String email) {
        if (isEmpty(email)) {
            return Tasks.forException(new FirebaseException("Given String is empty or null"));
        }
        final List<String> providers = new ArrayList<>();
        synchronized (FirebaseAuth.class) {
            if (users.containsKey(email)) {
                providers.add("password");
            }
        }
        return Tasks.<ProviderQueryResult>forResult(new ProviderQueryResult() {
            @Override
            public List<String> getProviders() {
                return Collections.unmodifiableList(providers);
            }
        });
    }

    public Task<AuthResult> createUserWithEmailAndPassword(String email, String password) {
        // Empty or null input gives a failed Task here, where Firebase throws
        // IllegalArgumentException at once; any non-empty password is accepted, unlike Firebase's
        // six-character minimum.
        if (isEmpty(email) || isEmpty(password)) {
            return Tasks.forException(new FirebaseException("Given String is empty or null"));
        }
        FirebaseUser user;
        synchronized (FirebaseAuth.class) {
            if (users.containsKey(email)) {
                return Tasks.forException(new FirebaseException(
                        "The email address is already in use by another account."));
            }
            user = new FirebaseUser(UUID.randomUUID().toString().replace("-", ""), email);
            users.put(email, user);
            passwords.put(email, password);
        }
        return signedIn(user);
    }

    public Task<AuthResult> signInWithEmailAndPassword(String email, String password) {
        if (isEmpty(email) || isEmpty(password)) {
            return Tasks.forException(new FirebaseException("Given String is empty or null"));
        }
        FirebaseUser user;
        synchronized (FirebaseAuth.class) {
            user = users.get(email);
            if (user == null) {
                return Tasks.forException(new FirebaseException(
                        "There is no user record corresponding to this identifier."));
            }
            if (!passwords.get(email).equals(password)) {
                return Tasks.forException(new FirebaseException(
                        "The password is invalid or the user does not have a password."));
            }
        }
        return signedIn(user);
    }

    private Task<AuthResult> signedIn(FirebaseUser user) {
        synchronized (this) {
            currentUser = user;
        }
        return Tasks.<AuthResult>forResult(new AuthResult() {
        });
    }

    private static boolean isEmpty(String value) {
        return value == null || value.length() == 0;
    }
}
