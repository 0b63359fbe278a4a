package com.melbenex.dumpster.wondershare.easeus.activity.recovered;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Base64;

import com.google.android.datatransport.Encoding;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.synchronization.SynchronizationException;
import com.google.android.datatransport.runtime.util.PriorityMapping;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import com.google.firebase.components.ComponentRegistrar;
import com.google.firebase.components.ComponentRegistrarProcessor;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;

import i9.h_2;
import i9.j_2;

import java.util.ArrayList;
import java.util.List;

import la.z_2;

import q1.n_2;

import wc.e_2;

/**
 * One class backs many callback interfaces. The kind value selects the behaviour inside invoke and
 * apply.
 */
public final class RecoveredDbCallback implements TabLayoutMediator.TabConfigurationStrategy, ComponentRegistrarProcessor, h_2, z_2, e_2, ob.e_2, Deferred.DeferredHandler, n_2 {
    public final int kind;

    public RecoveredDbCallback(int i) {
        this.kind = i;
    }

    /**
     * Only the kind is kept. All other arguments are ignored.
     */
    public RecoveredDbCallback(v1.b_2 source, String text, long first, long second, int i) {
        this.kind = i;
    }

    @Override
    public void onConfigureTab(TabLayout.Tab tab, int position) {
        // As in RecoveredActivity's mediator, the tabs get no title or icon here.
    }

    @Override
    public List processRegistrar(ComponentRegistrar componentRegistrar) {
        return componentRegistrar.getComponents();
    }

    @Override
    public void invoke(Object value) {
        // Both branches behave alike. getClass() throws NullPointerException on a null value and
        // otherwise has no effect.
        switch (this.kind) {
            case 0:
                ((v1.c_2) value).getClass();
                return;
            default:
                ((v1.c_2) value).getClass();
                return;
        }
    }

    @Override
    public Object apply(Object input) {
        switch (this.kind) {
            case 3: {
                // Kinds 3 and 4 never return. They wrap the input as the cause of a timeout
                // exception.
                Throwable cause = (Throwable) input;
                Encoding constant = j_2.h;
                throw new SynchronizationException("Timed out while trying to acquire the lock.", cause);
            }
            case 4: {
                Throwable cause = (Throwable) input;
                Encoding constant = j_2.h;
                throw new SynchronizationException("Timed out while trying to open db.", cause);
            }
            case 5: {
                SQLiteDatabase database = (SQLiteDatabase) input;
                Encoding constant = j_2.h;
                // Each row is mapped by the kind 7 branch below.
                return (List) j_2.p(database.rawQuery("SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id",
                        new String[0]), new RecoveredDbCallback(7));
            }
            case 6: {
                Cursor cursor = (Cursor) input;
                Encoding constant = j_2.h;
                // An empty cursor yields 0, whereas kind 9 yields null.
                return cursor.moveToNext() ? Long.valueOf(cursor.getLong(0)) : Long.valueOf(0L);
            }
            case 7: {
                Cursor cursor = (Cursor) input;
                Encoding constant = j_2.h;
                ArrayList list = new ArrayList<>();
                while (cursor.moveToNext()) {
                    TransportContext.Builder builder = TransportContext.builder();
                    builder.setBackendName(cursor.getString(1));
                    builder.setPriority(PriorityMapping.valueOf(cursor.getInt(2)));
                    String extras = cursor.getString(3);
                    // Extras are stored as Base64 text. A null column stays null, not an empty
                    // array.
                    builder.setExtras(extras == null ? null : Base64.decode(extras, 0));
                    list.add(builder.build());
                }
                return list;
            }
            case 8:
                // This advances the cursor and reports whether a row was there.
                return ((Cursor) input).moveToNext();
            case 9: {
                Cursor cursor = (Cursor) input;
                Encoding constant = j_2.h;
                return cursor.moveToNext() ? Long.valueOf(cursor.getLong(0)) : null;
            }
            case 10: {
                Cursor cursor = (Cursor) input;
                Encoding constant = j_2.h;
                // Counts the whole result without moving the cursor.
                return cursor.getCount() > 0;
            }
            // Covers kinds 0 to 2 and any value above 10.
            default: {
                // Joins the blob column of every row into one byte array
                Cursor cursor = (Cursor) input;
                Encoding constant = j_2.h;
                List<byte[]> blobs = new ArrayList<>();
                // Two passes. The total is summed first so the result is allocated once, then rows
                // are copied in order. For example, blobs of 3 and 5 bytes give 8 bytes, with the
                // second starting at offset 3. No rows gives an empty array.
                int totalLength = 0;
                while (cursor.moveToNext()) {
                    byte[] blob = cursor.getBlob(0);
                    blobs.add(blob);
                    totalLength += blob.length;
                }
                byte[] result = new byte[totalLength];
                int offset = 0;
                for (int index = 0; index < blobs.size(); index++) {
                    byte[] blob = blobs.get(index);
                    System.arraycopy(blob, 0, result, offset, blob.length);
                    offset += blob.length;
                }
                return result;
            }
        }
    }

    /**
     * Both callbacks ignore their input.
     */
    @Override
    public void handle(Provider value) {
    }

    @Override
    public void b(Exception exception) {
    }
}
