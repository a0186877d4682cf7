/*
 * Inserts a body into UpdateAdapter.hasMtop in the update library that returns false without
 * calling the original code, so the method always reports false.
 */
package app.shell.hook;

import me.ele.lancet.base.annotations.Insert;
import me.ele.lancet.base.annotations.TargetClass;

public class UpdateAdapterHooks {
    // region--------------------------------------- hook
    @Insert("hasMtop")
    @TargetClass(value = "com.taobao.update.adapter.UpdateAdapter")
    public boolean hasMtop() {
        return false;
    }
    // endregion------------------------------------- hook
}
