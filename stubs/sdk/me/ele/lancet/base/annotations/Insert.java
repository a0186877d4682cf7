// Stand-in for the build-time weaver's @Insert (me.ele.lancet.base.annotations). Nothing weaves it
// here: it only marks the hook method.
package me.ele.lancet.base.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target(ElementType.METHOD)
public @interface Insert {
    String value();
}
