// Stand-in for Google Plus' Moment (Google's sign-in service): an app activity to write.
package com.google.android.gms.plus.model.moments;

public class Moment {
}
