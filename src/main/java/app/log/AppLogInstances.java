/*
 * Looks up an IAppLogInstance by tag: it returns null at once when ValidationUtils.isEmpty reports
 * the tag empty, and otherwise returns the result of b_2.a.
 */
package app.log;

import androidx.annotation.Nullable;

import com.bytedance.applog.IAppLogInstance;

import app.impl.ValidationUtils;

public final class AppLogInstances {
    @Nullable
    public static IAppLogInstance getInstance(String instanceTag) {
        if (ValidationUtils.isEmpty(instanceTag)) {
            return null;
        } else {
            return com.bytedance.bdtracker.b_2.a(instanceTag);
        }
    }
}
