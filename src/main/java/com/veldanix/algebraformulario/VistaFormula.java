/*
 * Shows one formula image, chosen by an integer extra, as a zoomable picture under a banner ad,
 * and lets the user share that same image as a PNG file. onCreate reads the index into imageIndex
 * and maps it to a drawable. onOptionsItemSelected later reads imageIndex again and maps it to the
 * same drawable. It then writes that drawable's bitmap to a folder on external storage, wraps the
 * file in a content URI through FileProvider, and sends it through an ACTION_SEND chooser.
 * imageIndex is the only state shared between the two methods, so sharing depends on onCreate
 * having set it first. The ad view is resumed in onResume and destroyed in onDestroy.
 */
package com.veldanix.algebraformulario;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Environment;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.ImageView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import uk.co.senab.photoview.PhotoViewAttacher;

/**
 * Activity holding the zoomable image view and the banner ad. The image index it receives drives
 * both what is shown and what is shared.
 */
public class VistaFormula extends AppCompatActivity {
    /**
     * Found in onCreate and given its drawable there. It is only touched in onCreate.
     */
    public ImageView imageView;
    /**
     * Assigned in onCreate from the layout. The lifecycle methods check it for null before calling
     * resume or destroy on it.
     */
    public AdView adView;
    /**
     * Stays 0 until onCreate reads the extra. Neither switch has a case 0, so at 0 nothing is
     * drawn and nothing is shared.
     */
    public int imageIndex=0;
    /**
     * Builds the screen in a fixed order: layout, action bar, ad, image view, then the image
     * chosen by the index.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before any findViewById call, because the ad view and image view only exist
        // once this layout is inflated.
        setContentView(R.layout.activity_vista_formula);

        // Shows the launcher mipmap as the action bar icon next to the title.
        ActionBar ab=getSupportActionBar();
        ab.setDisplayShowHomeEnabled(true);
        ab.setIcon(R.mipmap.ic_launcher);
        // Looks up the banner by its layout id ad_view9. The onResume and onDestroy overrides rely
        // on this field being set here.
        adView = findViewById(R.id.ad_view9);
        // Builds the ad request with one registered test device, then starts loading the ad into
        // the banner. The layout and image steps that follow run while the ad loads.
        AdRequest adRequest = new AdRequest.Builder().addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB").build();
        adView.loadAd(adRequest);

        // Fetched before the switch, which sets the image on this view.
        imageView = findViewById(R.id.imageView);

        // The index comes from the "idkey" extra of the launching intent. Bundle.getInt returns 0
        // when the key is absent, and 0 falls through both switches without a match.
        Bundle extras = getIntent().getExtras();
        imageIndex = extras.getInt("idkey");

        // Each value from 1 to 27 selects one drawable. In every case the image is set on the view
        // before the view is passed to the PhotoViewAttacher constructor.
        switch (imageIndex){

            // Cases 1 to 8 show cont1 to cont8. The drawable chosen for each index here must be
            // the same one chosen for that index in the share switch, or the user would share a
            // different image from the one on screen.
            case 1 :
                imageView.setImageResource(R.drawable.cont1);
                // update() makes the attacher refresh its state from the drawable that was just
                // set on the view, so the zoom starts from the new image.
                PhotoViewAttacher at = new PhotoViewAttacher(imageView);
                at.update();
                break;

            case 2 :
                imageView.setImageResource(R.drawable.cont2);
                // Every case of a switch shares one scope, so each attacher needs its own variable
                // name (at, at2, at3 and so on). A reused name would not compile.
                PhotoViewAttacher at2 = new PhotoViewAttacher(imageView);
                at2.update();
                break;

            case 3 :
                imageView.setImageResource(R.drawable.cont3);
                PhotoViewAttacher at3 = new PhotoViewAttacher(imageView);
                at3.update();
                break;

            case 4 :
                imageView.setImageResource(R.drawable.cont4);
                PhotoViewAttacher at4 = new PhotoViewAttacher(imageView);
                at4.update();
                break;

            case 5 :
                imageView.setImageResource(R.drawable.cont5);
                PhotoViewAttacher at5 = new PhotoViewAttacher(imageView);
                at5.update();
                break;

            case 6 :
                imageView.setImageResource(R.drawable.cont6);
                PhotoViewAttacher at6 = new PhotoViewAttacher(imageView);
                at6.update();
                break;

            case 7 :
                imageView.setImageResource(R.drawable.cont7);
                PhotoViewAttacher at7 = new PhotoViewAttacher(imageView);
                at7.update();
                break;

            case 8 :
                imageView.setImageResource(R.drawable.cont8);
                PhotoViewAttacher at8 = new PhotoViewAttacher(imageView);
                at8.update();
                break;

            case 9 :
                // Cases 9 to 14 show tri1 to tri6, in the same order as the share switch.
                imageView.setImageResource(R.drawable.tri1);
                PhotoViewAttacher at9 = new PhotoViewAttacher(imageView);
                at9.update();
                break;

            case 10 :
                imageView.setImageResource(R.drawable.tri2);
                PhotoViewAttacher at10 = new PhotoViewAttacher(imageView);
                at10.update();
                break;

            case 11 :
                imageView.setImageResource(R.drawable.tri3);
                PhotoViewAttacher at11 = new PhotoViewAttacher(imageView);
                at11.update();
                break;

            case 12 :
                imageView.setImageResource(R.drawable.tri4);
                PhotoViewAttacher at12 = new PhotoViewAttacher(imageView);
                at12.update();
                break;

            case 13 :
                imageView.setImageResource(R.drawable.tri5);
                PhotoViewAttacher at13 = new PhotoViewAttacher(imageView);
                at13.update();
                break;

            case 14 :
                imageView.setImageResource(R.drawable.tri6);
                PhotoViewAttacher at14 = new PhotoViewAttacher(imageView);
                at14.update();
                break;

            case 15 :
                // Index 15 shows explong1. The share switch reads the same drawable but saves it
                // under a different file name.
                imageView.setImageResource(R.drawable.explong1);
                PhotoViewAttacher at15 = new PhotoViewAttacher(imageView);
                at15.update();
                break;

            case 16 :
                // Indexes 16, 17 and 18 show hiper1, hiper_inver1 and def1, one drawable each.
                imageView.setImageResource(R.drawable.hiper1);
                PhotoViewAttacher at16 = new PhotoViewAttacher(imageView);
                at16.update();
                break;

            case 17 :
                imageView.setImageResource(R.drawable.hiper_inver1);
                PhotoViewAttacher at17 = new PhotoViewAttacher(imageView);
                at17.update();
                break;

            case 18 :
                imageView.setImageResource(R.drawable.def1);
                PhotoViewAttacher at18 = new PhotoViewAttacher(imageView);
                at18.update();
                break;

            case 19 :
                // Cases 19 to 25 show met1 to met7 in order.
                imageView.setImageResource(R.drawable.met1);
                PhotoViewAttacher at19 = new PhotoViewAttacher(imageView);
                at19.update();
                break;

            case 20 :
                imageView.setImageResource(R.drawable.met2);
                PhotoViewAttacher at20 = new PhotoViewAttacher(imageView);
                at20.update();
                break;

            case 21 :
                imageView.setImageResource(R.drawable.met3);
                PhotoViewAttacher at21 = new PhotoViewAttacher(imageView);
                at21.update();
                break;

            case 22 :
                imageView.setImageResource(R.drawable.met4);
                PhotoViewAttacher at22 = new PhotoViewAttacher(imageView);
                at22.update();
                break;

            case 23 :
                imageView.setImageResource(R.drawable.met5);
                PhotoViewAttacher at23 = new PhotoViewAttacher(imageView);
                at23.update();
                break;

            case 24 :
                imageView.setImageResource(R.drawable.met6);
                PhotoViewAttacher at24 = new PhotoViewAttacher(imageView);
                at24.update();
                break;

            case 25 :
                imageView.setImageResource(R.drawable.met7);
                PhotoViewAttacher at25 = new PhotoViewAttacher(imageView);
                at25.update();
                break;

            case 26 :
                // Index 26 shows ec_dif1. Index 27 below shows met_runge and is the highest index
                // either switch handles.
                imageView.setImageResource(R.drawable.ec_dif1);
                PhotoViewAttacher at26 = new PhotoViewAttacher(imageView);
                at26.update();
                break;

            case 27 :
                // Adding a new image means adding a matching case here and in the share switch,
                // each with the same drawable.
                imageView.setImageResource(R.drawable.met_runge);
                PhotoViewAttacher at27 = new PhotoViewAttacher(imageView);
                at27.update();
                break;

        }
    }

    /**
     * Fills the action bar from the menu_bar resource. Returning true tells the framework to
     * display the menu.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_bar, menu);

        return true;
    }


    /**
     * Handles only the share item and passes every other item to the superclass. For sharing, the
     * index picks a drawable, the drawable is saved as a PNG under the IntegralesData folder, and
     * the file is offered to other apps through a chooser.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // These locals are assigned in every case that reaches break, and the default returns
        // early. Java's definite-assignment check therefore accepts their use after the switch.
        File file;
        Intent shareIntent;

        // Read MenuItem and accordingly identify wich of them has been selected
        if (item.getItemId() == R.id.action_compartir){
        // Creates the IntegralesData folder if it is missing. The boolean result is ignored, so an
        // existing folder changes nothing. This runs before the switch, so the folder is made even
        // when the index matches no case.
        new File(Environment.getExternalStorageDirectory() + "/IntegralesData").mkdirs();
        // Reuses the index stored by onCreate. Each case differs only in the drawable it reads and
        // the file name it writes.
        switch (imageIndex){
        case 1:
            // create bitmap object
            {  Bitmap icon2 = ((BitmapDrawable)getResources().getDrawable(R.drawable.cont1)).getBitmap();
                try {
                // Names the output file inside the folder made above. The same index always writes
                // the same name, so sharing the same image again overwrites the earlier file.
                file = new File(Environment.getExternalStorageDirectory() + "/IntegralesData/cont1.png");

                // The whole encoded PNG is held in memory before anything touches the file.
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                // PNG is lossless, so the quality argument 100 has no effect here. Every case
                // encodes as PNG, matching the .png name.
                icon2.compress(Bitmap.CompressFormat.PNG, 100, bytes);

                // The encoded bytes are wrapped as a stream so they can be copied to the file in
                // fixed-size chunks.
                InputStream in = new ByteArrayInputStream(bytes.toByteArray());
                // Opens the file in truncating mode. If the file cannot be opened, a
                // FileNotFoundException (an IOException) is thrown and lands in the handler below.
                FileOutputStream f = new FileOutputStream(file);
                int size = 0;
                // Each loop pass copies at most 1024 bytes. For a 2,500-byte PNG, read returns
                // 1024, 1024, then 452, then -1 at the end, giving three writes that total 2,500
                // bytes.
                byte[] buffer = new byte[1024];
                // The loop stops when read returns -1 at the end of the array. The copy covers
                // exactly the byte count that compress produced.
                while ((   size = in.read(buffer)) > 0) {
                    f.write(buffer, 0, size);
                }
                // Closing the output stream finishes the file before the share intent hands it to
                // another app.
                in.close();
                f.close();
            } catch (IOException e) {
                // On an IOException the trace is printed and nothing is shared.
                e.printStackTrace();
                // Returning true still reports the menu item as handled, so the superclass is
                // never asked to process it.
                return true;
            }
            // The path is built again after the try. It must name
            // the same file as the one written inside the try.
            file = new File(Environment.getExternalStorageDirectory() +  "/IntegralesData/cont1.png");
            // Created outside the try, as the code after the switch needs it
            // assigned on every route.
            shareIntent = new Intent(Intent.ACTION_SEND);
        }
        // Leaving the switch with both locals set leads to the shared code that attaches the file
        // and opens the chooser.
        break;

        // Cases 2 to 27 repeat the steps of case 1 with only the drawable and file name changed.
        // Any change to how the file is written or shared has to be made in each case.
        case 2:
            // create bitmap object
            {  Bitmap icon2 = ((BitmapDrawable)getResources().getDrawable(R.drawable.cont2)).getBitmap();
                try {
                file = new File(Environment.getExternalStorageDirectory() + "/IntegralesData/cont2.png");

                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                icon2.compress(Bitmap.CompressFormat.PNG, 100, bytes);

                InputStream in = new ByteArrayInputStream(bytes.toByteArray());
                FileOutputStream f = new FileOutputStream(file);
                int size = 0;
                byte[] buffer = new byte[1024];
                while ((   size = in.read(buffer)) > 0) {
                    f.write(buffer, 0, size);
                }
                in.close();
                f.close();
            } catch (IOException e) {
                e.printStackTrace();
                return true;
            }
            // Must name the same file as the one written in this case's try block, as in every
            // other case.
            file = new File(Environment.getExternalStorageDirectory() +  "/IntegralesData/cont2.png");
            shareIntent = new Intent(Intent.ACTION_SEND);
        }
        break;

        case 3:
            // create bitmap object
            {  Bitmap icon2 = ((BitmapDrawable)getResources().getDrawable(R.drawable.cont3)).getBitmap();
                try {
                file = new File(Environment.getExternalStorageDirectory() + "/IntegralesData/cont3.png");

                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                icon2.compress(Bitmap.CompressFormat.PNG, 100, bytes);

                InputStream in = new ByteArrayInputStream(bytes.toByteArray());
                FileOutputStream f = new FileOutputStream(file);
                int size = 0;
                byte[] buffer = new byte[1024];
                while ((   size = in.read(buffer)) > 0) {
                    f.write(buffer, 0, size);
                }
                in.close();
                f.close();
            } catch (IOException e) {
                e.printStackTrace();
                return true;
            }
            file = new File(Environment.getExternalStorageDirectory() +  "/IntegralesData/cont3.png");
            shareIntent = new Intent(Intent.ACTION_SEND);
        }
        break;

        case 4:
            // create bitmap object
            {  Bitmap icon2 = ((BitmapDrawable)getResources().getDrawable(R.drawable.cont4)).getBitmap();
                try {
                file = new File(Environment.getExternalStorageDirectory() + "/IntegralesData/cont4.png");

                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                icon2.compress(Bitmap.CompressFormat.PNG, 100, bytes);

                InputStream in = new ByteArrayInputStream(bytes.toByteArray());
                FileOutputStream f = new FileOutputStream(file);
                int size = 0;
                byte[] buffer = new byte[1024];
                while ((   size = in.read(buffer)) > 0) {
                    f.write(buffer, 0, size);
                }
                in.close();
                f.close();
            } catch (IOException e) {
                e.printStackTrace();
                return true;
            }
            file = new File(Environment.getExternalStorageDirectory() +  "/IntegralesData/cont4.png");
            shareIntent = new Intent(Intent.ACTION_SEND);
        }
        break;

        case 5:
            // create bitmap object
            {  Bitmap icon2 = ((BitmapDrawable)getResources().getDrawable(R.drawable.cont5)).getBitmap();
                try {
                file = new File(Environment.getExternalStorageDirectory() + "/IntegralesData/cont5.png");

                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                icon2.compress(Bitmap.CompressFormat.PNG, 100, bytes);

                InputStream in = new ByteArrayInputStream(bytes.toByteArray());
                FileOutputStream f = new FileOutputStream(file);
                int size = 0;
                byte[] buffer = new byte[1024];
                while ((   size = in.read(buffer)) > 0) {
                    f.write(buffer, 0, size);
                }
                in.close();
                f.close();
            } catch (IOException e) {
                e.printStackTrace();
                return true;
            }
            file = new File(Environment.getExternalStorageDirectory() +  "/IntegralesData/cont5.png");
            shareIntent = new Intent(Intent.ACTION_SEND);
        }
        break;

        case 6:
            // create bitmap object
            {  Bitmap icon2 = ((BitmapDrawable)getResources().getDrawable(R.drawable.cont6)).getBitmap();
                try {
                file = new File(Environment.getExternalStorageDirectory() + "/IntegralesData/cont6.png");

                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                icon2.compress(Bitmap.CompressFormat.PNG, 100, bytes);

                InputStream in = new ByteArrayInputStream(bytes.toByteArray());
                FileOutputStream f = new FileOutputStream(file);
                int size = 0;
                byte[] buffer = new byte[1024];
                while ((   size = in.read(buffer)) > 0) {
                    f.write(buffer, 0, size);
                }
                in.close();
                f.close();
            } catch (IOException e) {
                e.printStackTrace();
                return true;
            }
            file = new File(Environment.getExternalStorageDirectory() +  "/IntegralesData/cont6.png");
            shareIntent = new Intent(Intent.ACTION_SEND);
        }
        break;

        case 7:
            // create bitmap object
            {  Bitmap icon2 = ((BitmapDrawable)getResources().getDrawable(R.drawable.cont7)).getBitmap();
                try {
                file = new File(Environment.getExternalStorageDirectory() + "/IntegralesData/cont7.png");

                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                icon2.compress(Bitmap.CompressFormat.PNG, 100, bytes);

                InputStream in = new ByteArrayInputStream(bytes.toByteArray());
                FileOutputStream f = new FileOutputStream(file);
                int size = 0;
                byte[] buffer = new byte[1024];
                while ((   size = in.read(buffer)) > 0) {
                    f.write(buffer, 0, size);
                }
                in.close();
                f.close();
            } catch (IOException e) {
                e.printStackTrace();
                return true;
            }
            file = new File(Environment.getExternalStorageDirectory() +  "/IntegralesData/cont7.png");
            shareIntent = new Intent(Intent.ACTION_SEND);
        }
        break;

        case 8:
            // create bitmap object
            {  Bitmap icon2 = ((BitmapDrawable)getResources().getDrawable(R.drawable.cont8)).getBitmap();
                try {
                file = new File(Environment.getExternalStorageDirectory() + "/IntegralesData/cont8.png");

                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                icon2.compress(Bitmap.CompressFormat.PNG, 100, bytes);

                InputStream in = new ByteArrayInputStream(bytes.toByteArray());
                FileOutputStream f = new FileOutputStream(file);
                int size = 0;
                byte[] buffer = new byte[1024];
                while ((   size = in.read(buffer)) > 0) {
                    f.write(buffer, 0, size);
                }
                in.close();
                f.close();
            } catch (IOException e) {
                e.printStackTrace();
                return true;
            }
            file = new File(Environment.getExternalStorageDirectory() +  "/IntegralesData/cont8.png");
            shareIntent = new Intent(Intent.ACTION_SEND);
        }
        break;

        case 9:
            // create bitmap object
            {  Bitmap icon2 = ((BitmapDrawable)getResources().getDrawable(R.drawable.tri1)).getBitmap();
                try {
                file = new File(Environment.getExternalStorageDirectory() + "/IntegralesData/tri1.png");

                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                icon2.compress(Bitmap.CompressFormat.PNG, 100, bytes);

                InputStream in = new ByteArrayInputStream(bytes.toByteArray());
                FileOutputStream f = new FileOutputStream(file);
                int size = 0;
                byte[] buffer = new byte[1024];
                while ((   size = in.read(buffer)) > 0) {
                    f.write(buffer, 0, size);
                }
                in.close();
                f.close();
            } catch (IOException e) {
                e.printStackTrace();
                return true;
            }
            file = new File(Environment.getExternalStorageDirectory() +  "/IntegralesData/tri1.png");
            shareIntent = new Intent(Intent.ACTION_SEND);
        }
        break;

        case 10:
            // create bitmap object
            {  Bitmap icon2 = ((BitmapDrawable)getResources().getDrawable(R.drawable.tri2)).getBitmap();
                try {
                file = new File(Environment.getExternalStorageDirectory() + "/IntegralesData/tri2.png");

                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                icon2.compress(Bitmap.CompressFormat.PNG, 100, bytes);

                InputStream in = new ByteArrayInputStream(bytes.toByteArray());
                FileOutputStream f = new FileOutputStream(file);
                int size = 0;
                byte[] buffer = new byte[1024];
                while ((   size = in.read(buffer)) > 0) {
                    f.write(buffer, 0, size);
                }
                in.close();
                f.close();
            } catch (IOException e) {
                e.printStackTrace();
                return true;
            }
            file = new File(Environment.getExternalStorageDirectory() +  "/IntegralesData/tri2.png");
            shareIntent = new Intent(Intent.ACTION_SEND);
        }
        break;

        case 11:
            // create bitmap object
            {  Bitmap icon2 = ((BitmapDrawable)getResources().getDrawable(R.drawable.tri3)).getBitmap();
                try {
                file = new File(Environment.getExternalStorageDirectory() + "/IntegralesData/tri3.png");

                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                icon2.compress(Bitmap.CompressFormat.PNG, 100, bytes);

                InputStream in = new ByteArrayInputStream(bytes.toByteArray());
                FileOutputStream f = new FileOutputStream(file);
                int size = 0;
                byte[] buffer = new byte[1024];
                while ((   size = in.read(buffer)) > 0) {
                    f.write(buffer, 0, size);
                }
                in.close();
                f.close();
            } catch (IOException e) {
                e.printStackTrace();
                return true;
            }
            file = new File(Environment.getExternalStorageDirectory() +  "/IntegralesData/tri3.png");
            shareIntent = new Intent(Intent.ACTION_SEND);
        }
        break;

        case 12:
            // create bitmap object
            {  Bitmap icon2 = ((BitmapDrawable)getResources().getDrawable(R.drawable.tri4)).getBitmap();
                try {
                file = new File(Environment.getExternalStorageDirectory() + "/IntegralesData/tri4.png");

                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                icon2.compress(Bitmap.CompressFormat.PNG, 100, bytes);

                InputStream in = new ByteArrayInputStream(bytes.toByteArray());
                FileOutputStream f = new FileOutputStream(file);
                int size = 0;
                byte[] buffer = new byte[1024];
                while ((   size = in.read(buffer)) > 0) {
                    f.write(buffer, 0, size);
                }
                in.close();
                f.close();
            } catch (IOException e) {
                e.printStackTrace();
                return true;
            }
            file = new File(Environment.getExternalStorageDirectory() +  "/IntegralesData/tri4.png");
            shareIntent = new Intent(Intent.ACTION_SEND);
        }
        break;

        case 13:
            // create bitmap object
            {  Bitmap icon2 = ((BitmapDrawable)getResources().getDrawable(R.drawable.tri5)).getBitmap();
                try {
                file = new File(Environment.getExternalStorageDirectory() + "/IntegralesData/tri5.png");

                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                icon2.compress(Bitmap.CompressFormat.PNG, 100, bytes);

                InputStream in = new ByteArrayInputStream(bytes.toByteArray());
                FileOutputStream f = new FileOutputStream(file);
                int size = 0;
                byte[] buffer = new byte[1024];
                while ((   size = in.read(buffer)) > 0) {
                    f.write(buffer, 0, size);
                }
                in.close();
                f.close();
            } catch (IOException e) {
                e.printStackTrace();
                return true;
            }
            file = new File(Environment.getExternalStorageDirectory() +  "/IntegralesData/tri5.png");
            shareIntent = new Intent(Intent.ACTION_SEND);
        }
        break;

        case 14:
            // create bitmap object
            {  Bitmap icon2 = ((BitmapDrawable)getResources().getDrawable(R.drawable.tri6)).getBitmap();
                try {
                file = new File(Environment.getExternalStorageDirectory() + "/IntegralesData/tri6.png");

                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                icon2.compress(Bitmap.CompressFormat.PNG, 100, bytes);

                InputStream in = new ByteArrayInputStream(bytes.toByteArray());
                FileOutputStream f = new FileOutputStream(file);
                int size = 0;
                byte[] buffer = new byte[1024];
                while ((   size = in.read(buffer)) > 0) {
                    f.write(buffer, 0, size);
                }
                in.close();
                f.close();
            } catch (IOException e) {
                e.printStackTrace();
                return true;
            }
            file = new File(Environment.getExternalStorageDirectory() +  "/IntegralesData/tri6.png");
            shareIntent = new Intent(Intent.ACTION_SEND);
        }
        break;
        case 15:
            // create bitmap object
            {  Bitmap icon2 = ((BitmapDrawable)getResources().getDrawable(R.drawable.explong1)).getBitmap();
                try {
                file = new File(Environment.getExternalStorageDirectory() + "/IntegralesData/explong.png");

                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                icon2.compress(Bitmap.CompressFormat.PNG, 100, bytes);

                InputStream in = new ByteArrayInputStream(bytes.toByteArray());
                FileOutputStream f = new FileOutputStream(file);
                int size = 0;
                byte[] buffer = new byte[1024];
                while ((   size = in.read(buffer)) > 0) {
                    f.write(buffer, 0, size);
                }
                in.close();
                f.close();
            } catch (IOException e) {
                e.printStackTrace();
                return true;
            }
            // Matches the explong.png name written above, not the drawable name.
            file = new File(Environment.getExternalStorageDirectory() +  "/IntegralesData/explong.png");
            shareIntent = new Intent(Intent.ACTION_SEND);
        }
        break;

        case 16:
            // create bitmap object
            {  Bitmap icon2 = ((BitmapDrawable)getResources().getDrawable(R.drawable.hiper1)).getBitmap();
                try {
                file = new File(Environment.getExternalStorageDirectory() + "/IntegralesData/hiper1.png");

                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                icon2.compress(Bitmap.CompressFormat.PNG, 100, bytes);

                InputStream in = new ByteArrayInputStream(bytes.toByteArray());
                FileOutputStream f = new FileOutputStream(file);
                int size = 0;
                byte[] buffer = new byte[1024];
                while ((   size = in.read(buffer)) > 0) {
                    f.write(buffer, 0, size);
                }
                in.close();
                f.close();
            } catch (IOException e) {
                e.printStackTrace();
                return true;
            }
            file = new File(Environment.getExternalStorageDirectory() +  "/IntegralesData/hiper1.png");
            shareIntent = new Intent(Intent.ACTION_SEND);
        }
        break;

        case 17:
            // create bitmap object
            {  Bitmap icon2 = ((BitmapDrawable)getResources().getDrawable(R.drawable.hiper_inver1)).getBitmap();
                try {
                file = new File(Environment.getExternalStorageDirectory() + "/IntegralesData/hiper_inver1.png");

                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                icon2.compress(Bitmap.CompressFormat.PNG, 100, bytes);

                InputStream in = new ByteArrayInputStream(bytes.toByteArray());
                FileOutputStream f = new FileOutputStream(file);
                int size = 0;
                byte[] buffer = new byte[1024];
                while ((   size = in.read(buffer)) > 0) {
                    f.write(buffer, 0, size);
                }
                in.close();
                f.close();
            } catch (IOException e) {
                e.printStackTrace();
                return true;
            }
            file = new File(Environment.getExternalStorageDirectory() +  "/IntegralesData/hiper_inver1.png");
            shareIntent = new Intent(Intent.ACTION_SEND);
        }
        break;

        case 18:
            // create bitmap object
            {  Bitmap icon2 = ((BitmapDrawable)getResources().getDrawable(R.drawable.def1)).getBitmap();
                try {
                file = new File(Environment.getExternalStorageDirectory() + "/IntegralesData/def1.png");

                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                icon2.compress(Bitmap.CompressFormat.PNG, 100, bytes);

                InputStream in = new ByteArrayInputStream(bytes.toByteArray());
                FileOutputStream f = new FileOutputStream(file);
                int size = 0;
                byte[] buffer = new byte[1024];
                while ((   size = in.read(buffer)) > 0) {
                    f.write(buffer, 0, size);
                }
                in.close();
                f.close();
            } catch (IOException e) {
                e.printStackTrace();
                return true;
            }
            file = new File(Environment.getExternalStorageDirectory() +  "/IntegralesData/def1.png");
            shareIntent = new Intent(Intent.ACTION_SEND);
        }
        break;

        case 19:
            // create bitmap object
            {  Bitmap icon2 = ((BitmapDrawable)getResources().getDrawable(R.drawable.met1)).getBitmap();
                try {
                file = new File(Environment.getExternalStorageDirectory() + "/IntegralesData/met1.png");

                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                icon2.compress(Bitmap.CompressFormat.PNG, 100, bytes);

                InputStream in = new ByteArrayInputStream(bytes.toByteArray());
                FileOutputStream f = new FileOutputStream(file);
                int size = 0;
                byte[] buffer = new byte[1024];
                while ((   size = in.read(buffer)) > 0) {
                    f.write(buffer, 0, size);
                }
                in.close();
                f.close();
            } catch (IOException e) {
                e.printStackTrace();
                return true;
            }
            file = new File(Environment.getExternalStorageDirectory() +  "/IntegralesData/met1.png");
            shareIntent = new Intent(Intent.ACTION_SEND);
        }
        break;

        case 20:
            // create bitmap object
            {  Bitmap icon2 = ((BitmapDrawable)getResources().getDrawable(R.drawable.met2)).getBitmap();
                try {
                file = new File(Environment.getExternalStorageDirectory() + "/IntegralesData/met2.png");

                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                icon2.compress(Bitmap.CompressFormat.PNG, 100, bytes);

                InputStream in = new ByteArrayInputStream(bytes.toByteArray());
                FileOutputStream f = new FileOutputStream(file);
                int size = 0;
                byte[] buffer = new byte[1024];
                while ((   size = in.read(buffer)) > 0) {
                    f.write(buffer, 0, size);
                }
                in.close();
                f.close();
            } catch (IOException e) {
                e.printStackTrace();
                return true;
            }
            file = new File(Environment.getExternalStorageDirectory() +  "/IntegralesData/met2.png");
            shareIntent = new Intent(Intent.ACTION_SEND);
        }
        break;

        case 21:
            // create bitmap object
            {  Bitmap icon2 = ((BitmapDrawable)getResources().getDrawable(R.drawable.met3)).getBitmap();
                try {
                file = new File(Environment.getExternalStorageDirectory() + "/IntegralesData/met3.png");

                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                icon2.compress(Bitmap.CompressFormat.PNG, 100, bytes);

                InputStream in = new ByteArrayInputStream(bytes.toByteArray());
                FileOutputStream f = new FileOutputStream(file);
                int size = 0;
                byte[] buffer = new byte[1024];
                while ((   size = in.read(buffer)) > 0) {
                    f.write(buffer, 0, size);
                }
                in.close();
                f.close();
            } catch (IOException e) {
                e.printStackTrace();
                return true;
            }
            file = new File(Environment.getExternalStorageDirectory() +  "/IntegralesData/met3.png");
            shareIntent = new Intent(Intent.ACTION_SEND);
        }
        break;

        case 22:
            // create bitmap object
            {  Bitmap icon2 = ((BitmapDrawable)getResources().getDrawable(R.drawable.met4)).getBitmap();
                try {
                file = new File(Environment.getExternalStorageDirectory() + "/IntegralesData/met4.png");

                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                icon2.compress(Bitmap.CompressFormat.PNG, 100, bytes);

                InputStream in = new ByteArrayInputStream(bytes.toByteArray());
                FileOutputStream f = new FileOutputStream(file);
                int size = 0;
                byte[] buffer = new byte[1024];
                while ((   size = in.read(buffer)) > 0) {
                    f.write(buffer, 0, size);
                }
                in.close();
                f.close();
            } catch (IOException e) {
                e.printStackTrace();
                return true;
            }
            file = new File(Environment.getExternalStorageDirectory() +  "/IntegralesData/met4.png");
            shareIntent = new Intent(Intent.ACTION_SEND);
        }
        break;

        case 23:
            // create bitmap object
            {  Bitmap icon2 = ((BitmapDrawable)getResources().getDrawable(R.drawable.met5)).getBitmap();
                try {
                file = new File(Environment.getExternalStorageDirectory() + "/IntegralesData/met5.png");

                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                icon2.compress(Bitmap.CompressFormat.PNG, 100, bytes);

                InputStream in = new ByteArrayInputStream(bytes.toByteArray());
                FileOutputStream f = new FileOutputStream(file);
                int size = 0;
                byte[] buffer = new byte[1024];
                while ((   size = in.read(buffer)) > 0) {
                    f.write(buffer, 0, size);
                }
                in.close();
                f.close();
            } catch (IOException e) {
                e.printStackTrace();
                return true;
            }
            file = new File(Environment.getExternalStorageDirectory() +  "/IntegralesData/met5.png");
            shareIntent = new Intent(Intent.ACTION_SEND);
        }
        break;

        case 24:
            // create bitmap object
            {  Bitmap icon2 = ((BitmapDrawable)getResources().getDrawable(R.drawable.met6)).getBitmap();
                try {
                file = new File(Environment.getExternalStorageDirectory() + "/IntegralesData/met6.png");

                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                icon2.compress(Bitmap.CompressFormat.PNG, 100, bytes);

                InputStream in = new ByteArrayInputStream(bytes.toByteArray());
                FileOutputStream f = new FileOutputStream(file);
                int size = 0;
                byte[] buffer = new byte[1024];
                while ((   size = in.read(buffer)) > 0) {
                    f.write(buffer, 0, size);
                }
                in.close();
                f.close();
            } catch (IOException e) {
                e.printStackTrace();
                return true;
            }
            file = new File(Environment.getExternalStorageDirectory() +  "/IntegralesData/met6.png");
            shareIntent = new Intent(Intent.ACTION_SEND);
        }
        break;

        case 25:
            // create bitmap object
            {  Bitmap icon2 = ((BitmapDrawable)getResources().getDrawable(R.drawable.met7)).getBitmap();
                try {
                file = new File(Environment.getExternalStorageDirectory() + "/IntegralesData/met7.png");

                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                icon2.compress(Bitmap.CompressFormat.PNG, 100, bytes);

                InputStream in = new ByteArrayInputStream(bytes.toByteArray());
                FileOutputStream f = new FileOutputStream(file);
                int size = 0;
                byte[] buffer = new byte[1024];
                while ((   size = in.read(buffer)) > 0) {
                    f.write(buffer, 0, size);
                }
                in.close();
                f.close();
            } catch (IOException e) {
                e.printStackTrace();
                return true;
            }
            file = new File(Environment.getExternalStorageDirectory() +  "/IntegralesData/met7.png");
            shareIntent = new Intent(Intent.ACTION_SEND);
        }
        break;

        case 26:
            // create bitmap object
            {  Bitmap icon2 = ((BitmapDrawable)getResources().getDrawable(R.drawable.ec_dif1)).getBitmap();
                try {
                file = new File(Environment.getExternalStorageDirectory() + "/IntegralesData/ec_dif1.png");

                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                icon2.compress(Bitmap.CompressFormat.PNG, 100, bytes);

                InputStream in = new ByteArrayInputStream(bytes.toByteArray());
                FileOutputStream f = new FileOutputStream(file);
                int size = 0;
                byte[] buffer = new byte[1024];
                while ((   size = in.read(buffer)) > 0) {
                    f.write(buffer, 0, size);
                }
                in.close();
                f.close();
            } catch (IOException e) {
                e.printStackTrace();
                return true;
            }
            file = new File(Environment.getExternalStorageDirectory() +  "/IntegralesData/ec_dif1.png");
            shareIntent = new Intent(Intent.ACTION_SEND);
        }
        break;

        case 27:
            // create bitmap object
            {  Bitmap icon2 = ((BitmapDrawable)getResources().getDrawable(R.drawable.met_runge)).getBitmap();
                try {
                file = new File(Environment.getExternalStorageDirectory() + "/IntegralesData/met_runge.png");

                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                icon2.compress(Bitmap.CompressFormat.PNG, 100, bytes);

                InputStream in = new ByteArrayInputStream(bytes.toByteArray());
                FileOutputStream f = new FileOutputStream(file);
                int size = 0;
                byte[] buffer = new byte[1024];
                while ((   size = in.read(buffer)) > 0) {
                    f.write(buffer, 0, size);
                }
                in.close();
                f.close();
            } catch (IOException e) {
                e.printStackTrace();
                return true;
            }
            file = new File(Environment.getExternalStorageDirectory() +  "/IntegralesData/met_runge.png");
            shareIntent = new Intent(Intent.ACTION_SEND);
        }
        break;

        // Reached for index 0 (missing extra) or any value above 27. It reports the item as
        // handled without sharing, though the folder has already been created.
        default: return true;
        }
        // Marks the content as an image of any subtype, so the chooser lists apps that accept
        // images.
        shareIntent.setType("image/*");
        // FileProvider turns the file path into a content URI. The authority string must match a
        // provider declared by the app, and the file must lie under one of that provider's
        // configured paths, or getUriForFile throws IllegalArgumentException.
        shareIntent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(this,
                "com.veldanix.algebraformulario.provider", file));
        // Wraps the send intent in a chooser titled "Compartir con..." so the user picks the
        // receiving app each time.
        startActivity(Intent.createChooser(shareIntent, "Compartir con..."));

        } else
             return super.onOptionsItemSelected(item);

        // Reached only after a share chooser has been started. Other items return the superclass
        // result instead.
        return true;
    }

    /**
     * Destroys the banner before the superclass teardown. The null check covers an activity whose
     * onCreate never assigned the ad view.
     */
    @Override
    public void onDestroy() { if (adView != null) { adView.destroy(); } super.onDestroy(); }

    /**
     * Lets the banner resume after the activity's own resume work, skipping it when no ad view was
     * assigned.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (adView != null) {
            adView.resume();
        }
    }}
