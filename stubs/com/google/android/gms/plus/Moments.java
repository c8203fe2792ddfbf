// Stand-in for Google Plus' Moments API (Google's sign-in service).
package com.google.android.gms.plus;

import android.net.Uri;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.plus.model.moments.Moment;

public interface Moments {
   /**
    * A raw PendingResult here; Play services types it as PendingResult<Moments.LoadMomentsResult>.
    */
   PendingResult load(GoogleApiClient client);

   PendingResult load(GoogleApiClient client, int maxResults, String pageToken, Uri targetUrl, String type, String userId);

   PendingResult remove(GoogleApiClient client, String momentId);

   PendingResult write(GoogleApiClient client, Moment moment);
}
