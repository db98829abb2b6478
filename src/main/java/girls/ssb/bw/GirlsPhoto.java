/*
 * Shows one of eight drawable images at a time and lets the left and right buttons step through
 * them in a ring. A third button opens, in a browser, a web address taken from the string
 * resources. The image table and the current index are fields, and both arrow listeners change
 * that shared index before having Picasso load the matching drawable into the image view.
 */
package girls.ssb.bw;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;

public class GirlsPhoto extends AppCompatActivity {
    Button bGet, bLeft, bRight;
    ImageView imageView;
    /**
     * Drawable resource ids in display order. The arrow listeners hard-code 0 and 7 as the ends,
     * so the length must stay 8 unless those bounds change with it.
     */
    int[] somePhotos;
    /**
     * Position of the image now shown, kept within 0..7 by the wrap checks in both arrow
     * listeners.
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

        // Start at the first image and load it at once, so the view has a picture before any
        // press.
        index = 0;
        Picasso.with(getApplicationContext()).load(somePhotos[index]).into(imageView);
        // Built once here and reused by every press of the get button.
        final Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.link)));

        View.OnClickListener OCLbtnGet = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(browserIntent);
            }
        };

        View.OnClickListener OCLbtnLeft = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Wraps backwards: pressing left on image 0 shows image 7.
                if(index == 0)
                    index = 7;
                else index = index - 1;
                Picasso.with(getApplicationContext()).load(somePhotos[index]).into(imageView);
            }
        };

        View.OnClickListener OCLbtnRight = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Wraps forwards, e.g. presses go 6 -> 7 -> 0 -> 1.
                if(index == 7)
                    index = 0;
                else index = index + 1;
                Picasso.with(getApplicationContext()).load(somePhotos[index]).into(imageView);
            }
        };

        bGet.setOnClickListener(OCLbtnGet);
        bLeft.setOnClickListener(OCLbtnLeft);
        bRight.setOnClickListener(OCLbtnRight);
    }
}
