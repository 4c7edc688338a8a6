/*
 * Stand-in for Firebase Auth (com.google.firebase.auth.ProviderQueryResult), written from the
 * app's calls; firebase-auth is not served by the registry.
 * Here: the sign-in providers an e-mail address has; empty when it has no account.
 */
package com.google.firebase.auth;

import java.util.List;

public interface ProviderQueryResult {

    List<String> getProviders();
}
