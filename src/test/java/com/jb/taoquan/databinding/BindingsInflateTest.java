/*
 * Smoke-tests layouts and themes under Robolectric. The first test finds every generated *Binding
 * class in the package's class folders and calls each class's static inflate(LayoutInflater) with
 * an inflater themed with AppTheme. It gathers all failures before a single assertion, so one run
 * lists every broken layout. The second test checks a custom view's attribute wiring and which
 * view a shared id resolves to. The third checks that each activity in the manifest gets a theme
 * that defines the appcompat colorAccent attribute.
 */
package com.jb.taoquan.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewParent;
import android.widget.TextView;

import androidx.appcompat.view.ContextThemeWrapper;

import com.jb.taoquan.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

@RunWith(RobolectricTestRunner.class)
public class BindingsInflateTest {

    // the binding classes in the build, found in the package's class folders
    private static Set<String> bindingClasses() throws Exception {
        Set<String> names = new TreeSet<>();
        // getResources can return more than one root for the same package path, and every root is
        // listed. A File is built from each URL, so the package must sit on disk as a folder.
        Enumeration<URL> dirs = BindingsInflateTest.class.getClassLoader()
                .getResources("com/jb/taoquan/databinding");
        while (dirs.hasMoreElements()) {
            URL dir = dirs.nextElement();
            for (String name : new File(dir.toURI()).list()) {
                if (name.endsWith("Binding.class")) {
                    // Strips the ".class" suffix, so "FooBinding.class" becomes "FooBinding". The
                    // TreeSet sorts the names and drops a name found under two roots.
                    names.add(name.substring(0, name.length() - ".class".length()));
                }
            }
        }
        return names;
    }

    private static LayoutInflater inflater() {
        // Wrapping the application in AppTheme lets appcompat widgets and theme attributes used in
        // the layouts resolve during inflation.
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        return LayoutInflater.from(context);
    }

    @Test
    public void everyBindingInflatesItsLayout() throws Exception {
        LayoutInflater inflater = inflater();
        List<String> failures = new ArrayList<>();
        int inflated = 0;
        Set<String> names = bindingClasses();
        System.out.println("BindingsInflateTest: " + names.size() + " binding classes in the build");
        for (String name : names) {
            try {
                Class<?> binding = Class.forName("com.jb.taoquan.databinding." + name);
                // inflate is static, so the invoke target is null. The result is the binding
                // instance, and getRoot is then called on it.
                Object result = binding.getMethod("inflate", LayoutInflater.class).invoke(null, inflater);
                if (binding.getMethod("getRoot").invoke(result) == null) {
                    failures.add(name + ": no root");
                }
                inflated++;
            } catch (InvocationTargetException e) {
                // Walks down to the innermost cause, which holds the inflation error under its
                // wrappers. The self-reference check stops on a throwable that is its own cause.
                Throwable cause = e.getCause();
                while (cause.getCause() != null && cause.getCause() != cause) {
                    cause = cause.getCause();
                }
                failures.add(name + ": " + cause);
            } catch (LinkageError e) {
                failures.add(name + ": " + e);
            }
        }
        // The message reads, for example, "2 of 40 failed:" followed by one line per failure.
        assertTrue(failures.size() + " of " + (inflated + failures.size()) + " failed:\n"
                + String.join("\n", failures), failures.isEmpty());
    }

    @Test
    public void settingItemsAndSharedIdsTakeTheirLayoutValues() {
        LayoutInflater inflater = inflater();

        // SettingItemLayout reads its styleable by index: the title must land in tv_title
        View settings = inflater.inflate(R.layout.mine_setting_activity_layout, null);
        // account_safe is a SettingItemLayout, so tv_title is searched only inside that row and
        // not across the whole page.
        TextView title = settings.findViewById(R.id.account_safe).findViewById(R.id.tv_title);
        assertEquals("账户与安全", title.getText().toString());

        // ids that custom views hold too resolve to the layout's own view, not the custom view's
        View detail = inflater.inflate(R.layout.activity_goods_detail_layout, null);
        // findViewById returns the first match in depth-first order, so these checks pin which of
        // two views with the same id is found first.
        assertFalse(isInside(detail.findViewById(R.id.tv_right), detail.findViewById(R.id.theme_header)));
        View theme = inflater.inflate(R.layout.activity_tabo_theme_layout, null);
        assertTrue(isInside(theme.findViewById(R.id.tv_right), theme.findViewById(R.id.ll_num)));
        assertTrue(isInside(settings.findViewById(R.id.tv_des), settings.findViewById(R.id.ll_header)));
    }

    /**
     * Walks up from the view's parent, not from the view itself, and returns false once the walk
     * passes the root without meeting the ancestor.
     */
    private static boolean isInside(View view, View ancestor) {
        for (ViewParent p = view.getParent(); p != null; p = p.getParent()) {
            if (p == ancestor) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void everyActivityInTheManifestResolvesAnAppCompatTheme() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        ActivityInfo[] activities = app.getPackageManager()
                .getPackageInfo(app.getPackageName(), PackageManager.GET_ACTIVITIES).activities;
        // The count fixes the manifest's activity set, so adding or removing an activity means
        // changing this number.
        assertEquals(37, activities.length);
        for (ActivityInfo activity : activities) {
            // Each activity's theme resource is applied on top of the application context.
            // resolveAttribute, with references resolved, returns false when that theme does not
            // define colorAccent, and the failure message is the activity's name.
            Context themed = new ContextThemeWrapper(app, activity.getThemeResource());
            assertTrue(activity.name, themed.getTheme()
                    .resolveAttribute(androidx.appcompat.R.attr.colorAccent, new TypedValue(), true));
        }
    }
}
