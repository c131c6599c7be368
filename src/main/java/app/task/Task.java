/*
 * Bundles a list of ScanItem entries with the CleanListener to notify, and gives each Task an id
 * from a shared counter.
 */
package app.task;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicLong;

import kotlin.jvm.internal.Intrinsics;

import app.clean.model.ScanItem;

import app.clean.file.CleanListener;

public final class Task {
  public static final IdSource ID_SOURCE = new IdSource();
  public final CleanListener callback;
  public final long id;
  public final ArrayList<ScanItem> items;

  public Task(ArrayList<ScanItem> items, CleanListener callback) {
    Intrinsics.checkNotNullParameter(callback, "callback");
    this.items = items;
    this.callback = callback;
    this.id = ID_SOURCE.nextId();
  }

  public static final class IdSource {
    public final long nextId() {
      return counter.incrementAndGet();
    }
  }

  /**
   * Starts at 0 and is incremented atomically, so ids begin at 1 and stay unique across threads.
   */
  public static AtomicLong counter = new AtomicLong(0L);

}
