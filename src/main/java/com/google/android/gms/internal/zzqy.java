/*
 * Implements the Plus Moments calls by wrapping each call's arguments in a nested zzqy$N task and
 * handing it to the client. Both loads go through client.zza, while write and remove go through
 * client.zzb.
 */
package com.google.android.gms.internal;

import android.net.Uri;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.plus.Moments;
import com.google.android.gms.plus.model.moments.Moment;

public final class zzqy implements Moments {
   @Override
   public final PendingResult load(GoogleApiClient client) {
      // The no-argument load passes only the client, leaving every filter to the task.
      return client.zza(new zzqy$1(this, client));
   }

   @Override
   public final PendingResult load(GoogleApiClient client, int maxResults, String pageToken, Uri targetUrl, String type, String userId) {
      return client.zza(new zzqy$2(this, client, maxResults, pageToken, targetUrl, type, userId));
   }

   @Override
   public final PendingResult remove(GoogleApiClient client, String momentId) {
      // Remove uses task 4 and write uses task 3, so the numbers do not follow the method order.
      return client.zzb(new zzqy$4(this, client, momentId));
   }

   @Override
   public final PendingResult write(GoogleApiClient client, Moment moment) {
      return client.zzb(new zzqy$3(this, client, moment));
   }
}
