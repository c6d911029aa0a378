// Stand-in for the Sophix hot-fix SDK (not served; there is no patch service here):
// names the application class that a SophixApplication runs. It is put on the SophixApplication
// subclass or on a class nested in it.
package com.taobao.sophix;

import android.app.Application;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface SophixEntry {
    Class<? extends Application> value();
}
