/*
 * Implements the Plus Account calls by delegating to the client. Two methods use the object that
 * Plus.zzf returns for the client, and revoke-and-disconnect queues a task through client.zzb.
 */
package com.google.android.gms.internal;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.plus.Account;
import com.google.android.gms.plus.Plus;

public final class zzqv implements Account {
   @Override
   public final void clearDefaultAccount(GoogleApiClient client) {
      com.google.android.gms.plus.internal.zze plusClient = Plus.zzf(client, false);
      // With false passed to Plus.zzf the result may be null, and then nothing is cleared.
      if(plusClient != null) {
         plusClient.zzEY();
      }

   }

   @Override
   public final String getAccountName(GoogleApiClient client) {
      // This call passes true and does not check the result for null.
      return Plus.zzf(client, true).getAccountName();
   }

   @Override
   public final PendingResult revokeAccessAndDisconnect(GoogleApiClient client) {
      return client.zzb(new zzqv$1(this, client));
   }
}
