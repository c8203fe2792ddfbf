// Stand-in for Play services' PendingResult (Google's sign-in service): a call under way.
package com.google.android.gms.common.api;

public class PendingResult {
}
