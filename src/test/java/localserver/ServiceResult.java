package localserver;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.jb.taoquan.interfaces.IServiceCallback;

/** Collects the one outcome of an IServiceCallback from a request to the local backend. */
public class ServiceResult<T> implements IServiceCallback<T> {

    public boolean done;
    public T value;
    public String error;

    @Override
    public void onStart() {
    }

    @Override
    public void onSucceed(T model) {
        value = model;
        done = true;
    }

    @Override
    public void onError(String msg) {
        error = msg;
        done = true;
    }

    /** Waits for the reply and runs the main looper so the callback is delivered. */
    public T await() throws InterruptedException {
        for (int i = 0; i < 250 && !done; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue("no reply", done);
        return value;
    }
}
