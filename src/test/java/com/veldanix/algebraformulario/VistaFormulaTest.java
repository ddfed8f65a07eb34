package com.veldanix.algebraformulario;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ImageView;

import androidx.appcompat.app.ActionBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class VistaFormulaTest {

    private static ActivityController<VistaFormula> start(Intent intent) {
        return Robolectric.buildActivity(VistaFormula.class, intent).setup();
    }

    private static Intent withIdkey(int idkey) {
        return new Intent().putExtra("idkey", idkey);
    }

    @Test
    public void showsTheFormulaOfIdkeyZoomableUnderTheActionBar() {
        ActivityController<VistaFormula> controller = start(withIdkey(15));
        VistaFormula activity = controller.get();

        ImageView image = activity.findViewById(R.id.imageView);
        assertEquals(R.drawable.explong1, shadowOf(image.getDrawable()).getCreatedFromResId());
        assertEquals(ImageView.ScaleType.MATRIX, image.getScaleType());
        ActionBar bar = activity.getSupportActionBar();
        assertTrue(bar.isShowing());
        assertTrue((bar.getDisplayOptions() & ActionBar.DISPLAY_SHOW_HOME) != 0);
        assertSame(activity.findViewById(R.id.ad_view9), activity.adView);
        controller.pause().stop().destroy();
    }

    @Test
    public void idkeyOutsideOneToTwentySevenLeavesTheImageEmpty() {
        assertNull(((ImageView) start(withIdkey(28)).get().findViewById(R.id.imageView)).getDrawable());
        Intent noIdkey = new Intent().putExtra("other", 1);
        assertNull(((ImageView) start(noIdkey).get().findViewById(R.id.imageView)).getDrawable());
    }
}
