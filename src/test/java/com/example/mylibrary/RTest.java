/*
 * Runs under Robolectric against the application context to check that generated resource ids
 * resolve to real resources and that the installed package agrees with the build constants. One
 * test inflates a layout and looks up views, a string, drawables and a theme attribute; the other
 * compares the package manager's version data with `BuildConfig`.
 */
package com.example.mylibrary;

import static org.junit.Assert.*;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import com.velsavex.klbbjhdthree.mi.BuildConfig;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void idsResolveToTheirResources() {
        // With a non-null root, `inflate` attaches the layout and returns the root, so
        // `findViewById` searches the whole inflated tree.
        var view = LayoutInflater.from(context).inflate(R.layout.native_icon_layout, new FrameLayout(context));
        for (int id : new int[] {R.id.native_icon, R.id.native_title, R.id.native_but, R.id.native_close}) {
            assertNotNull(view.findViewById(id));
        }
        assertEquals("Search", context.getString(R.string.search));
        assertNotNull(context.getDrawable(R.drawable.icon_close_ic));
        assertNotNull(context.getDrawable(R.mipmap.app_icon));
        // Index 0 is `windowIsFloating`; the false default makes the assertion fail if the theme
        // does not set it.
        assertTrue(context.obtainStyledAttributes(R.style.Theme_Dialog_Custom,
                new int[] {android.R.attr.windowIsFloating}).getBoolean(0, false));
    }

    @Test
    public void packageMatchesBuildConfig() throws Exception {
        // `getPackageInfo` throws if the package is not registered, so that case fails the test.
        var info = context.getPackageManager().getPackageInfo(BuildConfig.APPLICATION_ID, 0);
        assertEquals(BuildConfig.VERSION_CODE, info.versionCode);
        assertEquals(BuildConfig.VERSION_NAME, info.versionName);
    }
}
