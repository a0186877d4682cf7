/*
 * Wraps an Android Handler so the handler's queue holds posted runnables and the message callback
 * only through weak references. Each posted runnable gets a RunnableNode linked into a
 * lock-guarded doubly linked list that ends at the sentinel queue, and the Handler is given that
 * node's ScheduledRunnable. While the node stays linked, its runnable stays reachable through the
 * list. When the task runs, it unlinks its node and then runs the runnable. removeCallbacks finds
 * the node by identity, unlinks it and takes its task off the Handler. Message methods pass
 * straight through, and CallbackHandler hands messages to a callback it holds only weakly, while
 * the callback field here keeps that callback reachable for as long as this object lives.
 */
package core.handler;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import java.lang.ref.WeakReference;
import java.util.Objects;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

public class SafeHandler {
  @NonNull private final CallbackHandler handler;
  /**
   * One lock shared by the sentinel and every node, so all link changes are serialized.
   */
  @NonNull private Lock lock = new ReentrantLock();
  /**
   * Sentinel whose runnable is null and whose task is never posted. New nodes are linked just
   * before it, so walking prev from here meets the newest post first.
   */
  @VisibleForTesting public final RunnableNode queue = new RunnableNode(lock, null);
  @Nullable private final Handler.Callback callback;

  /**
   * Every post variant goes through here, so posting the same Runnable twice makes two nodes and
   * two distinct tasks.
   */
  private ScheduledRunnable wrapRunnable(@NonNull Runnable runnable) {
    Objects.requireNonNull(runnable, "Runnable can't be null");
    RunnableNode node = new RunnableNode(lock, runnable);
    queue.insertBefore(node);
    return node.task;
  }

  public SafeHandler() {
    callback = null;
    // Like the no-argument Handler constructor, this binds to the calling thread's looper.
    handler = new CallbackHandler();
  }
  public SafeHandler(@NonNull Looper looper) {
    callback = null;
    handler = new CallbackHandler(looper);
  }

  public SafeHandler(@Nullable Handler.Callback callback) {
    this.callback = callback;
    // The handler gets only a weak reference; the field set above is what keeps the callback
    // alive.
    handler = new CallbackHandler(new WeakReference<>(callback));
  }

  public SafeHandler(@NonNull Looper looper, @NonNull Handler.Callback callback) {
    this.callback = callback;
    handler = new CallbackHandler(looper, new WeakReference<>(callback));
  }

  public final Looper getLooper () { return handler.getLooper(); }

  public final boolean hasMessages(int what) {
    return handler.hasMessages(what);
  }

  public final boolean hasMessagesWithToken(int what, Object token) {
    return handler.hasMessages(what, token);
  }

  public final boolean post(@NonNull Runnable r) {
    // The Handler only ever sees the wrapper task, never r itself, so cancelling r has to go
    // through removeCallbacks here, which maps r back to its task.
    return handler.post(wrapRunnable(r));
  }

  public final boolean postAtFrontOfQueue(Runnable r) {
    return handler.postAtFrontOfQueue(wrapRunnable(r));
  }

  public final boolean postAtTime(@NonNull Runnable r, long uptimeMillis) {
    return handler.postAtTime(wrapRunnable(r), uptimeMillis);
  }

  public final boolean postAtTimeWithToken(Runnable r, Object token, long uptimeMillis) {
    return handler.postAtTime(wrapRunnable(r),token, uptimeMillis);
  }

  public final boolean postDelayed (Runnable r, long delayMillis) {
    return handler.postDelayed(wrapRunnable(r), delayMillis);
  }

  public final void removeCallbacks (Runnable r) {
    // Cancels only the newest pending post of r: if r was posted twice, one call removes the later
    // task and the earlier one still runs.
    ScheduledRunnable task = queue.removeRunnable(r);
    if (task != null) {
      handler.removeCallbacks(task);
    }
  }

  public final void removeCallbacksWithToken (Runnable r, Object token) {
    // Matching is by r alone; the token filters only the Handler removal, and the node is unlinked
    // before that filter is applied.
    ScheduledRunnable task = queue.removeRunnable(r);
    if (task != null) {
      handler.removeCallbacks(task, token);
    }
  }

  public final void removeCallbacksAndMessages(Object token) {
    // Works on the Handler queue only; the list is not touched.
    handler.removeCallbacksAndMessages(token);
  }

  public final void removeMessages(int what) {
    handler.removeMessages(what);
  }

  public final void removeMessagesWithToken(int what, Object token) {
    handler.removeMessages(what, token);
  }

  public final boolean sendEmptyMessage(int what) {
    return handler.sendEmptyMessage(what);
  }

  public final boolean sendEmptyMessageAtTime(int what, long uptimeMillis) {
    return handler.sendEmptyMessageAtTime(what, uptimeMillis);
  }

  public final boolean sendEmptyMessageDelayed(int what, long delayMillis) {
    return handler.sendEmptyMessageDelayed(what, delayMillis);
  }

  public final boolean sendMessage(Message msg) {
    return handler.sendMessage(msg);
  }

  public final boolean sendMessageAtFrontOfQueue(Message msg) {
    return handler.sendMessageAtFrontOfQueue(msg);
  }

  public boolean sendMessageAtTime(Message msg, long uptimeMillis) {
    return handler.sendMessageAtTime(msg, uptimeMillis);
  }

  public final boolean sendMessageDelayed(Message msg, long delayMillis) {
    return handler.sendMessageDelayed(msg, delayMillis);
  }

  /**
   * a doubly linked list
   * should always traverse with {@link RunnableNode#lock} being held
   */
  public static class RunnableNode {
    /**
     * Strong reference that keeps a posted runnable alive while its node is linked.
     */
    @NonNull
    public final Runnable runnable;
    /**
     * Created once per node; this is the object handed to the Handler.
     */
    @NonNull
    public final ScheduledRunnable task;
    @NonNull
    public Lock lock;
    @Nullable
    public RunnableNode next;
    @Nullable
    public RunnableNode prev;

    /**
     * Links newNode directly before this node, between prev and this.
     * Called on the sentinel, the list grows backwards and the sentinel's next stays null.
     */
    public void insertBefore(@NonNull RunnableNode newNode) {
      // Example: starting from an empty sentinel S, inserting A gives A <-> S, and inserting B
      // then gives A <-> B <-> S.
      lock.lock();
      try {
        RunnableNode last = prev;
        if (last != null) {
          last.next = newNode;
        }
        newNode.prev = last;
        prev = newNode;
        newNode.next = this;
      } finally {
        lock.unlock();
      }
    }

    public ScheduledRunnable remove() {
      // Safe to call twice: the second call finds next and prev both null and changes nothing. It
      // is reached both from ScheduledRunnable.run and from removeRunnable.
      lock.lock();
      try {
        RunnableNode n = next;
        if (n != null) {
          n.prev = prev;
        }
        RunnableNode p = prev;
        if (p != null) {
          p.next = n;
        }
        // Clearing its own links lets the node be collected and turns repeat calls into no-ops.
        this.next = null;
        this.prev = null;
      } finally {
        lock.unlock();
      }
      return task;
    }

    public RunnableNode(@NonNull Lock lock, @NonNull Runnable runnable) {
      this.runnable = runnable;
      this.lock = lock;
      // Weak references, so a task still queued in the Handler does not by itself keep the
      // runnable or the node alive.
      task = new ScheduledRunnable(new WeakReference<>(runnable), new WeakReference<>(this));
    }

    @Nullable
    public ScheduledRunnable removeRunnable(Runnable r) {
      // Compares runnables by identity (==), not equals.
      lock.lock();
      try {
        RunnableNode pre = prev;
        while (pre != null) {
          if (pre.runnable == r) {
            // remove() locks again while this method holds the lock; the ReentrantLock allows
            // that.
            return pre.remove();
          }
          pre = pre.prev;
        }
      } finally {
        lock.unlock();
      }
      return null;
    }
  }

  /**
   * The object actually posted to the Handler.
   */
  public static class ScheduledRunnable implements Runnable {
    private final WeakReference<Runnable> runnableRef;
    private final WeakReference<RunnableNode> nodeRef;
    public ScheduledRunnable(WeakReference<Runnable> runnableRef, WeakReference<RunnableNode> nodeRef) {
      this.runnableRef = runnableRef;
      this.nodeRef = nodeRef;
    }
    @Override public void run() {
      // Both references are read before unlinking, because once the node leaves the list nothing
      // here holds the runnable any longer.
      Runnable r = runnableRef.get();
      RunnableNode n = nodeRef.get();
      if (n != null) {
        // Unlinks before running, so removeCallbacks cannot find r while it runs, and a re-post
        // from inside r gets a fresh node.
        n.remove();
      }
      // If the runnable has been collected, the task does nothing.
      if (r == null) return;
      r.run();
    }
  }

  /**
   * return if the callback is GCed
   */
  public static class CallbackHandler extends Handler {
    /**
     * Null for the constructors without a callback, in which case every message is dropped.
     */
    private final WeakReference<Handler.Callback> callbackRef;
    public CallbackHandler() {
      super();
      callbackRef = null;
    }
    public CallbackHandler(Looper looper) {
      super(looper);
      callbackRef = null;
    }

    public CallbackHandler(WeakReference<Handler.Callback> callbackRef) {
      // The implicit super() binds to the calling thread's looper.
      this.callbackRef = callbackRef;
    }

    public CallbackHandler(Looper looper, WeakReference<Handler.Callback> callbackRef) {
      super(looper);
      this.callbackRef = callbackRef;
    }

    @Override
    public void handleMessage(@NonNull Message msg) {
      // Messages with no live callback are ignored rather than passed to super.handleMessage.
      if (callbackRef == null) return;
      Callback c = callbackRef.get();
      if (c == null) return;
      c.handleMessage(msg);
    }
  }
}
