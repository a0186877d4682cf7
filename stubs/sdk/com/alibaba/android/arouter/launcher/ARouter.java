// Stand-in for the ARouter routing library's launcher. The served arouter-api finds its route
// tables by scanning the installed APK's dex files (or through a Gradle plugin), neither of which
// exists here, so this stand-in reads the project's own generated tables by name instead:
// com.alibaba.android.arouter.routes.ARouter$$Root$$app (group -> table class) and
// ARouter$$Interceptors$$app (priority -> interceptor class). The route annotations, RouteMeta and
// RouteType come from the served arouter-annotation.
package com.alibaba.android.arouter.launcher;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.InterceptorCallback;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IInterceptor;
import com.alibaba.android.arouter.facade.template.IInterceptorGroup;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * getInstance() here works before init() has run; ARouter's throws an InitException until init is
 * called.
 */
public final class ARouter {
    public static final String TAG = "ARouter";
    private static final String ROUTES = "com.alibaba.android.arouter.routes.ARouter$$";
    private static final ARouter INSTANCE = new ARouter();

    private Application application;
    private Map<String, Class<? extends IRouteGroup>> groups;
    private final Map<String, RouteMeta> routes = new HashMap<>();
    private List<IInterceptor> interceptors;

    public static void init(Application application) {
        INSTANCE.application = application;
    }

    public static ARouter getInstance() {
        return INSTANCE;
    }

    public Postcard build(String path) {
        return new Postcard(path);
    }

    /** Runs the interceptors in priority order, then starts the route's activity. */
    public Object navigation(Context context, final Postcard postcard) {
        Log.i(TAG, "navigation " + postcard.getPath());
        final Context from = context != null ? context : application;
        // Interceptors run synchronously on the calling thread with no timeout; ARouter runs them
        // on its own thread pool and starts the activity back on the main thread.
        runInterceptors(0, postcard, from);
        return null;
    }

    private void runInterceptors(final int index, final Postcard postcard, final Context from) {
        List<IInterceptor> all = interceptors();
        if (index == all.size()) {
            start(postcard, from);
            return;
        }
        all.get(index).process(postcard, new InterceptorCallback() {
            @Override
            public void onContinue(Postcard next) {
                runInterceptors(index + 1, next, from);
            }

            @Override
            public void onInterrupt(Throwable exception) {
                // An interrupt is only logged; ARouter's navigation overloads that take a
                // NavigationCallback report it to that callback.
                Log.i(TAG, "interrupted " + postcard.getPath() + ": " + exception);
            }
        });
    }

    private void start(Postcard postcard, Context from) {
        RouteMeta meta = find(postcard.getPath());
        if (meta == null) {
            // A missing route is only logged; ARouter calls the NavigationCallback's onLost, or
            // otherwise a registered DegradeService.
            Log.w(TAG, "no route for " + postcard.getPath());
            return;
        }
        Intent intent = new Intent(from, meta.getDestination());
        intent.putExtras(postcard.getExtras());
        if (!(from instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        from.startActivity(intent);
    }

    private synchronized RouteMeta find(String path) {
        if (path == null || !path.startsWith("/") || path.indexOf('/', 1) < 0) {
            return null;
        }
        RouteMeta meta = routes.get(path);
        if (meta != null) {
            return meta;
        }
        Class<? extends IRouteGroup> group = groups().remove(path.substring(1, path.indexOf('/', 1)));
        if (group == null) {
            return null;
        }
        try {
            group.newInstance().loadInto(routes);
        } catch (ReflectiveOperationException e) {
            Log.w(TAG, "route table " + group + " can't be loaded", e);
        }
        return routes.get(path);
    }

    private Map<String, Class<? extends IRouteGroup>> groups() {
        if (groups == null) {
            groups = new HashMap<>();
            try {
                ((IRouteRoot) Class.forName(ROUTES + "Root$$app").newInstance()).loadInto(groups);
            } catch (ReflectiveOperationException e) {
                Log.w(TAG, "no route tables: " + e);
            }
        }
        return groups;
    }

    private synchronized List<IInterceptor> interceptors() {
        if (interceptors == null) {
            interceptors = new ArrayList<>();
            Map<Integer, Class<? extends IInterceptor>> byPriority = new TreeMap<>();
            try {
                ((IInterceptorGroup) Class.forName(ROUTES + "Interceptors$$app").newInstance())
                        .loadInto(byPriority);
                for (Class<? extends IInterceptor> type : byPriority.values()) {
                    IInterceptor interceptor = type.newInstance();
                    interceptor.init(application);
                    interceptors.add(interceptor);
                }
            } catch (ReflectiveOperationException e) {
                Log.w(TAG, "no interceptors: " + e);
            }
        }
        return interceptors;
    }
}
