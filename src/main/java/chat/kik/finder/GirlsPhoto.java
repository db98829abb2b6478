/*
 * Shows one of eight bundled drawables at a time and opens a link from string resources in a
 * browser. The current position lives in index, which both arrow listeners share. Each arrow click
 * moves index with wrap-around, then has Picasso load the drawable at that position into the image
 * view. onCreate fills the array and shows entry 0 before any listener is attached, so a click
 * always finds index in 0..7.
 */
package chat.kik.finder;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;

public class GirlsPhoto extends AppCompatActivity {

    ImageView imageView;
    Button bGet, bLeft, bRight;
    /**
     * Drawable resource ids in display order. The array must stay at eight entries, because the
     * arrow handlers hard-code 7 as the last index.
     */
    int[] somePhotos;
    /**
     * Position in somePhotos that is on screen now; the arrow handlers keep it within 0..7.
     */
    int index;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_girlsphoto);

        bGet = findViewById(R.id.bGet);
        bRight = findViewById(R.id.bRightArr);
        bLeft = findViewById(R.id.bLeftArr);
        imageView = findViewById(R.id.imageView);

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
        Picasso.with(getApplicationContext()).load(somePhotos[index]).into(imageView);

        // Built once and reused by every Get click. The target URI is parsed from the link string
        // resource.
        final Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.link)));

        View.OnClickListener oclBtnGet = new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                startActivity(browserIntent);
            }
        };

        View.OnClickListener oclBtnLeft = new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Steps back and wraps at the start: 0 goes to 7, and 3 goes to 2.
                if (index == 0)
                    index = 7;
                else
                    index--;

                Picasso.with(getApplicationContext()).load(somePhotos[index]).into(imageView);
            }
        };

        View.OnClickListener oclBtnRight = new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Steps forward and wraps at the end: 7 goes to 0, and 4 goes to 5.
                if (index == 7)
                    index = 0;
                else
                    index++;

                Picasso.with(getApplicationContext()).load(somePhotos[index]).into(imageView);
            }
        };


        bGet.setOnClickListener(oclBtnGet);
        bLeft.setOnClickListener(oclBtnLeft);
        bRight.setOnClickListener(oclBtnRight);
    }
}
