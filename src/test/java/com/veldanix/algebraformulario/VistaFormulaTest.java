/*
 * Robolectric tests that launch VistaFormula with an Intent carrying an int "idkey" extra and
 * check what the activity shows and shares. Each test builds its own activity through start, so no
 * state carries over between tests. 15 stands for a key inside the accepted 1 to 27 range and 28
 * for one just outside it. The share tests click the menu item, then check the written PNG, the
 * chooser Intent and the content Uri it hands out.
 */
package com.veldanix.algebraformulario;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.widget.ImageView;

import androidx.appcompat.app.ActionBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class VistaFormulaTest {

    /**
     * setup() runs the whole launch sequence up to visible, so views and the options menu exist
     * before a test looks them up or clicks an item.
     */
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
        // getCreatedFromResId ties the shown drawable to its resource, proving idkey 15 selects
        // explong1.
        assertEquals(R.drawable.explong1, shadowOf(image.getDrawable()).getCreatedFromResId());
        // A matrix transform is what lets the image be scaled and moved for zooming.
        assertEquals(ImageView.ScaleType.MATRIX, image.getScaleType());
        ActionBar bar = activity.getSupportActionBar();
        assertTrue(bar.isShowing());
        // Tests the DISPLAY_SHOW_HOME bit alone, ignoring the other display options.
        assertTrue((bar.getDisplayOptions() & ActionBar.DISPLAY_SHOW_HOME) != 0);
        // assertSame proves the field holds the inflated ad_view9 view, not a separately built
        // one.
        assertSame(activity.findViewById(R.id.ad_view9), activity.adView);
        // Drives teardown so the pause, stop and destroy callbacks must run without throwing.
        controller.pause().stop().destroy();
    }

    @Test
    public void idkeyOutsideOneToTwentySevenLeavesTheImageEmpty() {
        assertNull(((ImageView) start(withIdkey(28)).get().findViewById(R.id.imageView)).getDrawable());
        // No "idkey" extra at all must also leave the image empty.
        Intent noIdkey = new Intent().putExtra("other", 1);
        assertNull(((ImageView) start(noIdkey).get().findViewById(R.id.imageView)).getDrawable());
    }

    @Test
    public void compartirWritesTheFormulaAndSharesItThroughTheChooser() throws Exception {
        VistaFormula activity = start(withIdkey(15)).get();

        // clickMenuItem returns true only if the activity handled the item.
        assertTrue(shadowOf(activity).clickMenuItem(R.id.action_compartir));

        File file = new File(Environment.getExternalStorageDirectory(), "IntegralesData/explong.png");
        byte[] written = Files.readAllBytes(file.toPath());
        // 0x89 then 'P' open the PNG signature, so the file holds an encoded image.
        assertEquals((byte) 0x89, written[0]);
        assertEquals((byte) 'P', written[1]);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("Compartir con...", chooser.getStringExtra(Intent.EXTRA_TITLE));
        // The chooser wraps the real ACTION_SEND Intent under EXTRA_INTENT.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/*", send.getType());
        Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("com.veldanix.algebraformulario.provider", stream.getAuthority());
        // Reading the Uri back must give exactly the file's bytes, proving it points at the
        // written file.
        try (InputStream in = activity.getContentResolver().openInputStream(stream)) {
            assertArrayEquals(written, in.readAllBytes());
        }
    }

    @Test
    public void compartirOutsideOneToTwentySevenSharesNothing() {
        ShadowActivity shadow = shadowOf(start(withIdkey(28)).get());

        assertTrue(shadow.clickMenuItem(R.id.action_compartir));
        // The click still counts as handled, but no chooser is started for key 28.
        assertNull(shadow.getNextStartedActivity());
    }
}
