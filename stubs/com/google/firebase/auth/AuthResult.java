/*
 * Stand-in for Firebase Auth (com.google.firebase.auth.AuthResult), written from the app's calls;
 * firebase-auth is not served by the registry.
 * Here: the result type of a sign-in or sign-up Task; the app only checks the Task's success.
 */
package com.google.firebase.auth;

public interface AuthResult {
}
