/*
 * Shows eight bundled drawables one at a time, with left and right buttons that step through them
 * and wrap at both ends, and a button that opens a link taken from string resources. onCreate
 * fills the id array, shows the first image and wires three listeners, and the two arrow listeners
 * share the index field.
 */
package girls.plan.tyof;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;

public class GirlsPhoto extends AppCompatActivity {
    Button bGet;
    Button bLeft;
    Button bRight;
    ImageView imageView;
    /**
     * Holds drawable resource ids; its length of 8 must match the last index 7 that both arrow
     * listeners hard-code.
     */
    int[] somePhotos;
    int index;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_girlsphoto);

        bGet        = findViewById(R.id.bGet);
        bRight      = findViewById(R.id.bRightArr);
        bLeft       = findViewById(R.id.bLeftArr);
        imageView   = findViewById(R.id.imageView);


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
        // Shows the first image at once, before any tap.
        Picasso.with(getApplicationContext()).load(somePhotos[index]).into(imageView);
        // Built once and reused on every tap of the get button.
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
                // Wraps backward: from 0 a tap goes to 7, and from 3 it goes to 2.
                if(index==0) index = 7;
                else index--;
                Picasso.with(getApplicationContext()).load(somePhotos[index]).into(imageView);
            }
        };
        View.OnClickListener oclBtnRight = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Wraps forward: from 7 a tap goes to 0, and from 3 it goes to 4.
                if(index==7) index = 0;
                else index++;
                Picasso.with(getApplicationContext()).load(somePhotos[index]).into(imageView);
            }
        };

        bGet.setOnClickListener(oclBtnGet);
        bLeft.setOnClickListener(oclBtnLeft);
        bRight.setOnClickListener(oclBtnRight);
    }
}
