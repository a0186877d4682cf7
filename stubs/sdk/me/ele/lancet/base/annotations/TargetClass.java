// Stand-in for the build-time weaver's @TargetClass (me.ele.lancet.base.annotations). Nothing weaves
// it here: it only names the class a hook method is meant for.
package me.ele.lancet.base.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target({ElementType.TYPE, ElementType.METHOD})
public @interface TargetClass {
    String value();
}
