// Stand-in for Firebase's DatabaseReference, which no registry here serves: the adapters only
// declare a field of it, so it has no members.
package com.google.firebase.database;

public class DatabaseReference {
}
