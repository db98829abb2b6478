/*
 * Shows one of eight drawable images at a time in an image view, loaded through Picasso. Left and
 * right buttons step through the images in a ring, and a third button opens the URI held in a
 * string resource with a view intent. The index field is the only state the two arrow listeners
 * share and change. onCreate fills the array and shows image 0 before any listener is attached, so
 * the first arrow click always starts from a filled slot.
 */
package apc.chatanddating.datchat;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;

public class GirlsPhoto extends AppCompatActivity {
    Button bGet, bRight, bLeft;
    ImageView imageView;

    /**
     * Drawable resource ids, stored in order 0 to 7; the wrap bounds 0 and 7 in the arrow
     * listeners are tied to this length of eight.
     */
    int somePhotos[];
    /**
     * Position in somePhotos of the image on screen; the arrow listeners keep it within 0..7.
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

        // Built once and reused for every bGet click; ACTION_VIEW leaves it to the system to pick
        // the app that handles the URI.
        final Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.link)));

        OnClickListener oclBtnGet = new OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(browserIntent);
            }
        };
        OnClickListener oclBtnLeft = new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Wraps backward: a left click at 0 jumps to 7, otherwise it steps back one, e.g.
                // 3 becomes 2.
                if (index == 0){
                    index = 7;}
                else{
                    index--;}
                Picasso.with(getApplicationContext()).load(somePhotos[index]).into(imageView);
            }
        };
        OnClickListener oclBtnRight = new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Wraps forward: a right click at 7 goes back to 0, so eight right clicks return
                // to the starting image.
                if (index == 7){
                    index = 0;}
                else{
                    index++;}
                Picasso.with(getApplicationContext()).load(somePhotos[index]).into(imageView);
            }
        };

        bGet.setOnClickListener(oclBtnGet);
        bLeft.setOnClickListener(oclBtnLeft);
        bRight.setOnClickListener(oclBtnRight);
    }
}
