/*
 * Checks under Robolectric that the installed package agrees with the build's version constants
 * and app label, and that every generated resource id resolves back to the type and entry it was
 * declared under.
 */
package com.belvedex.burger.cooking;

import static org.junit.Assert.assertEquals;

import android.content.pm.PackageInfo;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
  @Test
  public void packageHasBuildConfigVersion() throws Exception {
    PackageInfo info = RuntimeEnvironment.getApplication().getPackageManager().getPackageInfo(BuildConfig.APPLICATION_ID, 0);
    assertEquals(BuildConfig.VERSION_CODE, info.versionCode);
    assertEquals(BuildConfig.VERSION_NAME, info.versionName);
    // Compares resource ids, not the label text.
    assertEquals(R.string.app_name, info.applicationInfo.labelRes);
  }

  @Test
  public void eachIdOfRNamesItsResource() throws Exception {
    for (Class<?> type : R.class.getClasses()) {
      for (Field field : type.getFields()) {
        // getInt(null) reads the static id value.
        String name = RuntimeEnvironment.getApplication().getResources().getResourceName(field.getInt(null));
        // A name such as "com.belvedex.burger.cooking:string/app_name" becomes "string/app_name";
        // dots become underscores as in R field names.
        assertEquals(type.getSimpleName() + "/" + field.getName(), name.split(":")[1].replace('.', '_'));
      }
    }
  }
}
