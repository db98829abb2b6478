/*
 * Shows one of eight drawable images at a time in an ImageView, and the left and right buttons
 * step through them, wrapping around at either end. The shared field index holds the slot of the
 * image on screen. onCreate loads slot 0, and each arrow listener first changes index and then has
 * Picasso load the drawable at that slot into the same view. A third button opens the URL held in
 * the string resource link with an ACTION_VIEW intent.
 */
package apc.came.flirtlu;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;

public class GirlsPhoto extends AppCompatActivity  {

   Button bGet;
   Button bRight;
   Button bLeft;
   ImageView imageView;
        /**
         * Slot in somePhotos of the image now shown; the wrap-around in the arrow listeners keeps
         * it in the range 0 to 7.
         */
        int index;
        int[] somePhotos;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_girlsphoto);

        bGet = findViewById(R.id.bGet);
        bRight = findViewById(R.id.bRightArr);
        bLeft = findViewById(R.id.bLeftArr);
        imageView = findViewById(R.id.imageView);

        // The size 8 must match the hard-coded 7 used as the last slot in both arrow listeners, so
        // changing the count means changing those too.
        somePhotos = new int[8];

        somePhotos[0] = R.drawable.a0;
        somePhotos[1] = R.drawable.a1;
        somePhotos[2] = R.drawable.a2;
        somePhotos[3] = R.drawable.a3;
        somePhotos[4] = R.drawable.a4;
        somePhotos[5] = R.drawable.a5;
        somePhotos[6] = R.drawable.a6;
        somePhotos[7] = R.drawable.a7;

        index = 0;

        Picasso.with(getApplicationContext())
                .load(somePhotos[index])
                .into(imageView);

            // Built once here and reused by every click on bGet; ACTION_VIEW lets the system pick
            // an app that can open the parsed URI.
            final Intent browserIntent = new Intent(Intent.ACTION_VIEW,
                    Uri.parse(getString(R.string.link)));

//                    ----------Listeners----------
            View.OnClickListener oclBtnGet = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(browserIntent);
            }
        };

            View.OnClickListener oclBtnLeft = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Wraps from the first image to the last: index 0 becomes 7, while index 3 becomes
                // 2.
                if (index == 0) index = 7;
                else index--;
                Picasso.with(getApplicationContext())
                        .load(somePhotos[index])
                        .into(imageView);
            }
        };

        View.OnClickListener oclBtnRight = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Wraps from the last image back to the first: index 7 becomes 0, while index 5
                // becomes 6.
                if (index == 7) index = 0;
                else index++;
                Picasso.with(getApplicationContext())
                        .load(somePhotos[index])
                        .into(imageView);
            }
        };

        bGet.setOnClickListener(oclBtnGet);
        bLeft.setOnClickListener(oclBtnLeft);
        bRight.setOnClickListener(oclBtnRight);

    }

}
