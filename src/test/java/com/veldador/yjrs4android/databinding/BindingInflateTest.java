/*
 * Finds every generated Binding class by listing the compiled class directory and calls each one's
 * static inflate(LayoutInflater) by reflection, using an inflater themed with AppTheme. Errors
 * thrown inside inflate are collected rather than stopping at the first, so one run reports every
 * broken layout. The test also fails if 80 or fewer bindings inflated, so an empty or wrong
 * directory cannot pass.
 */
package com.veldador.yjrs4android.databinding;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;

import androidx.appcompat.view.ContextThemeWrapper;
import org.robolectric.RuntimeEnvironment;

import com.veldador.yjrs4android.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/** Every binding class inflates its own layout: each view it looks up is there, with its class. */
@RunWith(RobolectricTestRunner.class)
public class BindingInflateTest {

    @Test
    public void everyBindingInflatesItsLayout() throws Exception {
        // the compiled bindings (Robolectric's class loader gives no code source)
        File[] files = new File("target/classes/com/veldador/yjrs4android/databinding").listFiles();
        // The theme wrapper lets layouts resolve theme attributes and AppCompat widgets while
        // inflating.
        LayoutInflater inflater = LayoutInflater.from(
            new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        List<String> failures = new ArrayList<>();
        int count = 0;
        for (File file : files) {
            String name = file.getName();
            // Only files named ...Binding.class are used, so nested classes and other generated
            // files in the package are skipped.
            if (!name.endsWith("Binding.class")) {
                continue;
            }
            // The class name is the file name minus ".class", in the databinding package.
            Class<?> type = Class.forName("com.veldador.yjrs4android.databinding." + name.replace(".class", ""));
            Method inflate = type.getMethod("inflate", LayoutInflater.class);
            try {
                // inflate is static, hence the null receiver.
                assertNotNull(inflate.invoke(null, inflater));
                count++;
            } catch (InvocationTargetException e) {
                failures.add(type.getSimpleName() + ": " + e.getCause());
            }
        }
        assertTrue(failures.toString(), failures.isEmpty());
        assertTrue(count > 80);
    }
}
