/*
 * Checks that zzqv and zzqy do their work through the GoogleApiClient they are given. Client
 * records whether zza, the enqueue call, or zzb, the execute call, ran last, and the stub hands
 * each call back unchanged. So every result can be cast to the call object that was built, and its
 * fields compared with the arguments. Loads are expected to be enqueued; revoke, write and remove
 * are expected to be executed.
 */
package com.google.android.gms.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.net.Uri;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.plus.internal.zze;
import com.google.android.gms.plus.model.moments.Moment;

import org.junit.Test;

public class PlusApiTest {
   // a client that tells which of its calls was used
   static final class Client extends GoogleApiClient {
      /**
       * Holds "enqueue" or "execute" for the last call, and null until one runs. The test resets
       * it before each check so that an earlier call cannot satisfy the assertion.
       */
      String used;

      Client(zze plusConnection) {
         super(plusConnection);
      }

      @Override
      public PendingResult zza(PendingResult call) {
         used = "enqueue";
         return super.zza(call);
      }

      @Override
      public PendingResult zzb(PendingResult call) {
         used = "execute";
         return super.zzb(call);
      }
   }

   @Test
   public void accountNameClearingAndRevokingGoThroughTheClient() {
      Client client = new Client(new zze("reader@example.com"));
      zzqv account = new zzqv();
      // The name given to the client's zze is expected back, and null once it has been cleared.
      assertEquals("reader@example.com", account.getAccountName(client));
      account.clearDefaultAccount(client);
      assertNull(account.getAccountName(client));
      // Here the Client's connection is null; the test passes only if clearDefaultAccount returns
      // without throwing.
      account.clearDefaultAccount(new Client(null));

      zzqv$1 call = (zzqv$1) account.revokeAccessAndDisconnect(client);
      assertEquals("execute", client.used);
      assertSame(client, call.client);
   }

   @Test
   public void loadsAreEnqueuedAndWritesAndRemovesExecuted() {
      Client client = new Client(null);
      zzqy moments = new zzqy();
      assertSame(client, ((zzqy$1) moments.load(client)).client);
      assertEquals("enqueue", client.used);

      Uri url = Uri.parse("https://example.com/moment");
      client.used = null;
      zzqy$2 filtered = (zzqy$2) moments.load(client, 20, "page2", url, "type", "me");
      assertEquals("enqueue", client.used);
      assertEquals(20, filtered.maxResults);
      assertEquals("page2", filtered.pageToken);
      assertSame(url, filtered.targetUrl);
      assertEquals("type", filtered.type);
      assertEquals("me", filtered.userId);

      Moment moment = new Moment();
      client.used = null;
      assertSame(moment, ((zzqy$3) moments.write(client, moment)).moment);
      assertEquals("execute", client.used);
      client.used = null;
      assertEquals("id-1", ((zzqy$4) moments.remove(client, "id-1")).momentId);
      assertEquals("execute", client.used);
   }
}
