/*
 * Shows eight bundled photos one at a time and opens a link from the string resources in the
 * browser. The index field holds the current position in somePhotos, and both arrow listeners
 * change it, wrapping at either end, before Picasso loads the matching drawable into imageView.
 */
package chat.wmaf.friend;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;

public class GirlsPhoto extends AppCompatActivity {

    Button bGet, bRight, bLeft;
    /**
     * Position in somePhotos, kept between 0 and 7 by the arrow listeners. onCreate sets it to 0,
     * so a recreated activity starts again at the first photo.
     */
    int index;
    ImageView imageView;
    int[] somePhotos;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_girlsphoto);

        //Button and view act
        bGet = findViewById(R.id.bGet); bRight = findViewById(R.id.bRightArr);
        bLeft = findViewById(R.id.bLeftArr); imageView = findViewById(R.id.imageView);

        //Photo array
        somePhotos = new int[8];
        somePhotos[0] = R.drawable.a0; somePhotos[1] = R.drawable.a1; somePhotos[2] = R.drawable.a2;
        somePhotos[3] = R.drawable.a3; somePhotos[4] = R.drawable.a4; somePhotos[5] = R.drawable.a5;
        somePhotos[6] = R.drawable.a6; somePhotos[7] = R.drawable.a7;

        //Index, first photo
        index = 0;
        Picasso.with(getApplicationContext()).load(somePhotos[index]).into(imageView);

        //URL
        final Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.link)));

        //Go to site btn
        View.OnClickListener oclBtnGet = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                    startActivity(browserIntent);
            }
        };

        View.OnClickListener oclBtnLeft = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Wraps backwards: a left press at 0 jumps to 7, the last slot. The literal 7 here
                // and in the right listener must equal the array length minus one.
                if (index == 0) index = 7; else index--;
                Picasso.with(getApplicationContext()).load(somePhotos[index]).into(imageView);
            }
        };

        View.OnClickListener oclBtnRight = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Wraps forwards: a right press at 7 returns to 0, so the photos loop with no end.
                if (index == 7) index = 0; else index++;
                Picasso.with(getApplicationContext()).load(somePhotos[index]).into(imageView);
            }
        };

        //Set listeners
        bGet.setOnClickListener(oclBtnGet);
        bLeft.setOnClickListener(oclBtnLeft);
        bRight.setOnClickListener(oclBtnRight);
    }
}
